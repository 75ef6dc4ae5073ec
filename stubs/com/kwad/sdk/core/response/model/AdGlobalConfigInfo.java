// Stand-in for the ad SDK's model AdGlobalConfigInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdGlobalConfigInfo implements JsonModel {
    public int neoPageType;
    public AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
    public AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();

    public static class NeoScanAggregationSceneInfo implements JsonModel {
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public boolean guidSwipezShowMore;
        public boolean mute;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.NeoScanAggregationSceneInfoJson().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.NeoScanAggregationSceneInfoJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.GlobalConfigJsonParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.GlobalConfigJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
