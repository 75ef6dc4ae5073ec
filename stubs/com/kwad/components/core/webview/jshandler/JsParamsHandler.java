// Stand-in for the ad SDK's model JsParamsHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsParamsHandler {

    public static class JsHandlerParams implements JsonModel {
        public int value;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsHandlerParamsJsonParser2().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsHandlerParamsJsonParser2().toJson((JsonModel) this, new JSONObject());
        }
    }
}
