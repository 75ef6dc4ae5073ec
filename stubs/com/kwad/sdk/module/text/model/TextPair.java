// Stand-in for the ad SDK's model TextPair: only the fields and members the given files use.
package com.kwad.sdk.module.text.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TextPair implements JsonModel {
    public String primaryText;
    public String secondaryText;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TextPairParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TextPairParser().toJson((JsonModel) this, new JSONObject());
    }
}
