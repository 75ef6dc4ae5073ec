// Stand-in for the ad SDK's model CommercialStatus: only the fields and members the given files use.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialStatus {

    public static class StatusInfo2 implements JsonModel {
        public int status;
        public int errorCode;
        public String url;
        public String label;
        public String message;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.StatusUrlParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.StatusUrlParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
