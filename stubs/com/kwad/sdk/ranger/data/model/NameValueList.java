// Stand-in for the ad SDK's model NameValueList: only the fields and members the given files use.
package com.kwad.sdk.ranger.data.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class NameValueList implements JsonModel {
    public ArrayList<com.kwad.sdk.ranger.data.model.NameValue> items = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerListParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerListParser().toJson((JsonModel) this, new JSONObject());
    }
}
