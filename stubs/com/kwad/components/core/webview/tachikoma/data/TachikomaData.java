// Stand-in for the ad SDK's model TachikomaData: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaData implements JsonModel {
    public String data;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaDataParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaDataParser().toJson((JsonModel) this, new JSONObject());
    }
}
