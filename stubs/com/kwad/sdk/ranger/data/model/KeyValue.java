// Stand-in for the ad SDK's model KeyValue: only the fields and members the given files use.
package com.kwad.sdk.ranger.data.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class KeyValue implements JsonModel {
    public String key;
    public int value;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.KeyValueParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.KeyValueParser().toJson((JsonModel) this, new JSONObject());
    }
}
