// Stand-in for the ad SDK's model JsCallHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsCallHandler {

    public static class JsCallParams implements JsonModel {
        public boolean isSuccess;
        public String message;
        public int code;
        public com.kwad.sdk.core.webview.bridge.model.CallResult result = new com.kwad.sdk.core.webview.bridge.model.CallResult();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsCallParamsParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsCallParamsParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
