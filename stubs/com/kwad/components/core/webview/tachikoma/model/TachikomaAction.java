// Stand-in for the ad SDK's model TachikomaAction: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TachikomaAction implements JsonModel {
    public String actionUrl;
    public int actionType;
    public int actionFlag;
    public String extra;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TachikomaActionJsonConverter().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TachikomaActionJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
