// Stand-in for the ad SDK's model TachikomaState: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaState implements JsonModel {
    public boolean enabled;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaInfoJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaInfoJson().toJson((JsonModel) this, new JSONObject());
    }
}
