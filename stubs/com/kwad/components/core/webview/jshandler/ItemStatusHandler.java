// Stand-in for the ad SDK's model ItemStatusHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ItemStatusHandler {

    public static class ItemStatus implements JsonModel {
        public int id;
        public int status;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ItemStatusJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ItemStatusJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
