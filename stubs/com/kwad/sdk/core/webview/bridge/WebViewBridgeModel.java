// Stand-in for the ad SDK's model WebViewBridgeModel: only the fields and members the given files use.
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewBridgeModel {

    public static class WebViewRequest implements JsonModel {
        public String url;
        public String method;
        public String params;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.WebViewRequestJsonAdapter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.WebViewRequestJsonAdapter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
