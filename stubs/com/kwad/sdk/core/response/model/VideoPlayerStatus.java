// Stand-in for the ad SDK's model VideoPlayerStatus: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class VideoPlayerStatus implements JsonModel {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.VideoPlayerStatusJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.VideoPlayerStatusJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
