// Stand-in for the ad SDK's model InterstitialAdInfo: only the fields and members the given files use.
package com.kwad.components.ad.interstitial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InterstitialAdInfo implements JsonModel {
    public long timestamp;
    public int firstCount;
    public int secondCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.InterstitialAdInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.InterstitialAdInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
