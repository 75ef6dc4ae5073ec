// Stand-in for the ad SDK's model SplashSkipViewModel: only the fields and members the given files use.
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SplashSkipViewModel implements JsonModel {
    public int skipSecond;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SplashSkipParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SplashSkipParser().toJson((JsonModel) this, new JSONObject());
    }
}
