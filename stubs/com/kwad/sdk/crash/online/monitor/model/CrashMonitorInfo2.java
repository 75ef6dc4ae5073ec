// Stand-in for the ad SDK's model CrashMonitorInfo2: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CrashMonitorInfo2 implements JsonModel {
    public String appId;
    public String monitorTag;
    public String monitorType;
    public String monitorName;
    public String monitorValue;
    public String monitorMessage;
    public String monitorExtra;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CrashMonitorInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CrashMonitorInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
