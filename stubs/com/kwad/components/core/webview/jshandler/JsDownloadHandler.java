// Stand-in for the ad SDK's model JsDownloadHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class JsDownloadHandler {

    public static class JsCallbackData implements JsonModel {
        public String data;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsCallbackDataParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsCallbackDataParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class JsDownloadProgress implements JsonModel {
        public double progress;
        public int status;
        public long totalBytes;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.JsDownloadProgressParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.JsDownloadProgressParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
