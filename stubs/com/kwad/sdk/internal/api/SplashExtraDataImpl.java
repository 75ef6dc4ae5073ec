// Stand-in for the ad SDK's model SplashExtraDataImpl: only the fields and members the given files use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SplashExtraDataImpl implements JsonModel {
    public boolean disableShake;
    public boolean disableRotate;
    public boolean disableSlide;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SplashExtraDataJsonConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SplashExtraDataJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
