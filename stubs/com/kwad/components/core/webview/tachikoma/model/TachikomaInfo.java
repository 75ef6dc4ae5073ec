// Stand-in for the ad SDK's model TachikomaInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaInfo implements JsonModel {
    public int version;
    public int renderType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
