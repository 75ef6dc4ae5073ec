// Stand-in for the ad SDK's model TachikomaSceneData: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaSceneData implements JsonModel {
    public int scene;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaSceneParams().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaSceneParams().toJson((JsonModel) this, new JSONObject());
    }
}
