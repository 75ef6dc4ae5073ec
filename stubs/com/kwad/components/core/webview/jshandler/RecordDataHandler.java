// Stand-in for the ad SDK's model RecordDataHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RecordDataHandler {

    public static class RecordData implements JsonModel {
        public String data;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.RecordDataParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.RecordDataParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
