// Stand-in for the ad SDK's model TachikomaConfig: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaConfig implements JsonModel {
    public int status;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaConfigJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaConfigJson().toJson((JsonModel) this, new JSONObject());
    }
}
