// Stand-in for the ad SDK's model TachikomaParams: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaParams implements JsonModel {
    public String params;
    public int retryCount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaParamParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaParamParser().toJson((JsonModel) this, new JSONObject());
    }
}
