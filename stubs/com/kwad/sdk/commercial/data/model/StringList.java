// Stand-in for the ad SDK's model StringList: only the fields and members the given files use.
package com.kwad.sdk.commercial.data.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class StringList implements JsonModel {
    public ArrayList<String> values = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.StringListJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.StringListJson().toJson((JsonModel) this, new JSONObject());
    }
}
