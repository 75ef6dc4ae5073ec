// Stand-in for the ad SDK's model MessageParams: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler.message;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class MessageParams implements JsonModel {
    public String message;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.JsMessageParamsJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.JsMessageParamsJson().toJson((JsonModel) this, new JSONObject());
    }
}
