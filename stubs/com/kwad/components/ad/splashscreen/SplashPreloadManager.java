// Stand-in for the ad SDK's model SplashPreloadManager: only the fields and members the given files use.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SplashPreloadManager {

    public static class PreLoadItem implements JsonModel {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.PreLoadItemJsonAdapter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.PreLoadItemJsonAdapter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
