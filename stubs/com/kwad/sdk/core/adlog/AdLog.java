// Stand-in for the ad SDK's model AdLog: only the fields and members the given files use.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdLog {

    public static class Result implements JsonModel {
        public int code;
        public String msg;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ResultJsonParser().readFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ResultJsonParser().writeToJson((JsonModel) this, new JSONObject());
        }
    }
}
