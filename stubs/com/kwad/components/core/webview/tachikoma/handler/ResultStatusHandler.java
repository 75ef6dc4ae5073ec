// Stand-in for the ad SDK's model ResultStatusHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ResultStatusHandler {

    public static class ResultStatus implements JsonModel {
        public int status;
        public int errorCode;
        public String errorMsg;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.ResultStatusParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.ResultStatusParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
