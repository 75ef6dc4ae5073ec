// Stand-in for the ad SDK's model MessageInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class MessageInfo implements JsonModel {
    public String message;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.MessageInfoJsonParser().readJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.MessageInfoJsonParser().writeJson((JsonModel) this, new JSONObject());
    }
}
