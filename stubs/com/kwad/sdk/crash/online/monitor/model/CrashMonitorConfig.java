// Stand-in for the ad SDK's model CrashMonitorConfig: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CrashMonitorConfig implements JsonModel {
    public CrashMonitorInfo monitorInfo = new CrashMonitorInfo();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CrashMonitorInfoJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CrashMonitorInfoJson().toJson((JsonModel) this, new JSONObject());
    }
}
