// Stand-in for the ad SDK's model StatusHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class StatusHandler {

    public static class StatusData implements JsonModel {
        public int status;
        public String errorMsg;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsCallStatus().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsCallStatus().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class StatusInfo2 implements JsonModel {
        public int status;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.StatusInfoJsonParser2().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.StatusInfoJsonParser2().toJson((JsonModel) this, new JSONObject());
        }
    }
}
