// Stand-in for the ad SDK's model AdTemplateListInfo: only the fields and members the given files use.
package com.kwad.sdk.template.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdTemplateListInfo implements JsonModel {
    public ArrayList<String> stringList = new ArrayList<>();
    public ArrayList<com.kwad.sdk.template.model.AdTemplateListInfo.AdTemplateItem> itemList = new ArrayList<>();

    public static class AdTemplateItem implements JsonModel {

        private JSONObject json;

        public void parseJson(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json != null ? json : new JSONObject();
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdTemplateListJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdTemplateListJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
