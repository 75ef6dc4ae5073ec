// Stand-in for the ad SDK's model VisibilityHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class VisibilityHandler {

    public static class VisibilityInfo implements JsonModel {
        public int visibility;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.VisibilityParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.VisibilityParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
