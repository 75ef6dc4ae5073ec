// Stand-in for the ad SDK's model TkIntParamHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TkIntParamHandler {

    public static class TkIntParam implements JsonModel {
        public int value;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TkIntParamJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TkIntParamJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
