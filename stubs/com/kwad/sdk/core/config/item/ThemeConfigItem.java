// Stand-in for the ad SDK's model ThemeConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ThemeConfigItem {

    public static class ThemeConfig implements JsonModel {
        public int minValue;
        public int maxValue;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ThemeConfigConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ThemeConfigConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    private final String key;
    private ThemeConfig value;

    public ThemeConfigItem(String key) {
        this.key = key;
        this.value = new ThemeConfig();
    }

    public String getKey() {
        return key;
    }

    public ThemeConfig getValue() {
        return value;
    }
}
