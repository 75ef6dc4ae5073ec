// Stand-in for the ad SDK's model LoadTypeHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class LoadTypeHandler {

    public static class LoadTypeData implements JsonModel {
        public int loadType;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.LoadTypeParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.LoadTypeParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
