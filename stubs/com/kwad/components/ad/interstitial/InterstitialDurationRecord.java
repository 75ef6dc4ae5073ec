// Stand-in for the ad SDK's model InterstitialDurationRecord: only the fields and members the given files use.
package com.kwad.components.ad.interstitial;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InterstitialDurationRecord {

    public static class InterstitialDurationInfo implements JsonModel {
        public long duration;
        public int count;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.InterstitialDurationInfoConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.InterstitialDurationInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
