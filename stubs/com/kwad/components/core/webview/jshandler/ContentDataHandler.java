// Stand-in for the ad SDK's model ContentDataHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ContentDataHandler {

    public static class ContentData implements JsonModel {
        public String data;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ContentDataParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ContentDataParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
