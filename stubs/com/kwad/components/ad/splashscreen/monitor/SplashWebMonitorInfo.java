// Stand-in for the ad SDK's model SplashWebMonitorInfo: only the fields and members the given files use.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SplashWebMonitorInfo implements JsonModel {
    public String event;
    public int status;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SplashWebMonitorInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SplashWebMonitorInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
