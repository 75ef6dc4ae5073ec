// Stand-in for the ad SDK's model CreativeIdHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CreativeIdHandler {

    public static class CreativeInfo implements JsonModel {
        public long creativeId;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CreativeIdParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CreativeIdParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
