// Stand-in for the ad SDK's model VideoCallback: only the fields and members the given files use.
package com.kwad.components.core.video.callback;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class VideoCallback {

    public static class Result implements JsonModel {
        public int code;
        public String msg;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long sceneId;
        public String extraData;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.VideoCallbackResultJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.VideoCallbackResultJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
