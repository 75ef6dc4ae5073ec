// Stand-in for the ad SDK's model JsActionHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsActionHandler {

    public static class JsActionData implements JsonModel {
        public int actionType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsActionDataParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsActionDataParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
