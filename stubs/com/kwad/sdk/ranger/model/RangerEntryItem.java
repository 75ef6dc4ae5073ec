// Stand-in for the ad SDK's model RangerEntryItem: only the fields and members the given files use.
package com.kwad.sdk.ranger.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * RangerInfo parses through a new parser; RangerItem only keeps raw JSON and gives an empty object
 * until parsed.
 */
public class RangerEntryItem {

    public static class RangerInfo implements JsonModel {
        public String name;
        public boolean enabled;
        public ArrayList<com.kwad.sdk.ranger.model.RangerEntryItem.RangerItem> items = new ArrayList<>();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RangerInfoJsonParser2().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RangerInfoJsonParser2().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class RangerItem implements JsonModel {

        private JSONObject json;

        public void parseJson(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json != null ? json : new JSONObject();
        }
    }
}
