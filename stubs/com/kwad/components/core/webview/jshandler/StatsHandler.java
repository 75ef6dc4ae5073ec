// Stand-in for the ad SDK's model StatsHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class StatsHandler {

    public static class Counters implements JsonModel {
        public int current;
        public int total;
        public int status;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CountersParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CountersParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class Text implements JsonModel {
        public String text;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TextParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TextParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
