// Stand-in for the ad SDK's model WebCloseStatus: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebCloseStatus implements JsonModel {
    public boolean interactSuccess;
    public int closeType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebCloseStatusJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebCloseStatusJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
