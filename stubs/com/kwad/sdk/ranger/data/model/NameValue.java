// Stand-in for the ad SDK's model NameValue: only the fields and members the given files use.
package com.kwad.sdk.ranger.data.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class NameValue implements JsonModel {
    public String name;
    public String value;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.NameValueParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.NameValueParser().toJson((JsonModel) this, new JSONObject());
    }
}
