// Stand-in for the ad SDK's model PlayableExtraDataHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class PlayableExtraDataHandler {

    public static class ExtraData implements JsonModel {
        public String playableExtraData;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PlayableExtraDataJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PlayableExtraDataJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
