// Stand-in for the ad SDK's model NativeAdExtraDataImpl: only the fields and members the given files use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class NativeAdExtraDataImpl implements JsonModel {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.NativeAdExtraDataJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.NativeAdExtraDataJson().toJson((JsonModel) this, new JSONObject());
    }
}
