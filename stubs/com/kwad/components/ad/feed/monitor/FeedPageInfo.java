// Stand-in for the ad SDK's model FeedPageInfo: only the fields and members the given files use.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class FeedPageInfo implements JsonModel {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;
    public ArrayList<com.kwad.components.ad.feed.monitor.FeedPageInfo.FeedMaterial> materialInfoList = new ArrayList<>();

    public static class FeedMaterial implements JsonModel {
        public int materialType;
        public String materialUrl;
        public long creativeId;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.FeedMaterialConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.FeedMaterialConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.FeedPageInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.FeedPageInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
