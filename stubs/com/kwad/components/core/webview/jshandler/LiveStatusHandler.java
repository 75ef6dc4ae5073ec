// Stand-in for the ad SDK's model LiveStatusHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class LiveStatusHandler {

    public static class LiveStatus implements JsonModel {
        public int showLiveStatus;
        public int showLiveStyle;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.LiveStatusParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.LiveStatusParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class LiveStatusInfo implements JsonModel {
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public String displayWatchingUserCount;
        public long liveDuration;
        public int likeUserCount;
        public String displayLikeUserCount;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.LiveStatusParser2().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.LiveStatusParser2().toJson((JsonModel) this, new JSONObject());
        }
    }
}
