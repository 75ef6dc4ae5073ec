// Stand-in for the ad SDK's model KeyValueHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class KeyValueHandler {

    public static class KeyValue implements JsonModel {
        public String key;
        public String value;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.KeyValueParser2().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.KeyValueParser2().toJson((JsonModel) this, new JSONObject());
        }
    }
}
