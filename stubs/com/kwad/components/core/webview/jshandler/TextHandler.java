// Stand-in for the ad SDK's model TextHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TextHandler {

    public static class TextInfo implements JsonModel {
        public String text;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TextInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TextInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
