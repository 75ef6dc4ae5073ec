// Stand-in for the ad SDK's model WebViewConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewConfigItem {

    public static class ConfigStringPair implements JsonModel {
        public String key;
        public String value;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ConfigStringPairParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ConfigStringPairParser().writeToJson((JsonModel) this, new JSONObject());
        }
    }
}
