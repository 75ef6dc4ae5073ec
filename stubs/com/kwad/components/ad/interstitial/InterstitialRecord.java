// Stand-in for the ad SDK's model InterstitialRecord: only the fields and members the given files use.
package com.kwad.components.ad.interstitial;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InterstitialRecord {

    public static class InterstitialInfo implements JsonModel {
        public long id;
        public int count;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.InterstitialInfoConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.InterstitialInfoConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
