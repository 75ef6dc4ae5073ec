// Stand-in for the ad SDK's model LocalSplashInfo: only the fields and members the given files use.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class LocalSplashInfo implements JsonModel {
    public long timestamp;
    public int showCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.LocalSplashInfoJsonConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.LocalSplashInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
