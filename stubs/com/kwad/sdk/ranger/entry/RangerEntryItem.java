// Stand-in for the ad SDK's model RangerEntryItem: only the fields and members the given files use.
package com.kwad.sdk.ranger.entry;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

/**
 * Entry fields with a nested Detail that only keeps raw JSON; child starts null.
 */
public class RangerEntryItem implements JsonModel {
    public String name;
    public String value;
    public boolean enabled;
    public String type;
    public RangerEntryItem.Detail detail = new RangerEntryItem.Detail();
    public RangerEntryItem child;

    public static class Detail implements JsonModel {

        private JSONObject json;

        public void parseJson(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json != null ? json : new JSONObject();
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
