// Stand-in for the ad SDK's model RangerConfig: only the fields and members the given files use.
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * RangerConfigItem just keeps its raw JSON and gives an empty object before any parse.
 */
public class RangerConfig implements JsonModel {
    public long funcSwitch;
    public ArrayList<String> stringList = new ArrayList<>();
    public ArrayList<com.kwad.sdk.ranger.RangerConfig.RangerConfigItem> configItems = new ArrayList<>();
    public long byteCount;
    public double sampleRate;
    public ArrayList<com.kwad.sdk.ranger.entry.RangerEntryItem> entryItems = new ArrayList<>();

    public static class RangerConfigItem implements JsonModel {

        private JSONObject json;

        public void parseJson(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json != null ? json : new JSONObject();
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerConfigJsonAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerConfigJsonAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
