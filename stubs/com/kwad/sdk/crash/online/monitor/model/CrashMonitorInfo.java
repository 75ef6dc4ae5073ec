// Stand-in for the ad SDK's model CrashMonitorInfo: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CrashMonitorInfo implements JsonModel {

    private JSONObject json;

    public void parseJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json != null ? json : new JSONObject();
    }
}
