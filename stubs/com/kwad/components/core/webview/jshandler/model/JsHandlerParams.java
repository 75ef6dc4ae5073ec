// Stand-in for the ad SDK's model JsHandlerParams: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsHandlerParams implements JsonModel {
    public String functionName;
    public String callbackId;
    public String params;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.JsHandlerParamsJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.JsHandlerParamsJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
