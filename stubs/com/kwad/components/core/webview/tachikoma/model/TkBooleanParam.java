// Stand-in for the ad SDK's model TkBooleanParam: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TkBooleanParam implements JsonModel {
    public boolean value;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.BooleanFlagJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.BooleanFlagJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
