// Stand-in for the ad SDK's model RewardBar: only the fields and members the given files use.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardBar {

    public static class BarInfo implements JsonModel {
        public int style;
        public String title;
        public String text1;
        public String text2;
        public String text3;
        public String text4;
        public String text5;
        public String text6;
        public String text7;
        public String text8;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RewardBarJsonConverter().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RewardBarJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
