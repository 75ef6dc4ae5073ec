// Stand-in for the ad SDK's model CreativeInfoHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CreativeInfoHandler {

    public static class JsHandlerParams implements JsonModel {
        public long creativeId;
        public int adStyle;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsHandlerParamsParser().parseFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsHandlerParamsParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
