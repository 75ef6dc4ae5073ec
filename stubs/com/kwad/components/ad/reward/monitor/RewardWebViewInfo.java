// Stand-in for the ad SDK's model RewardWebViewInfo: only the fields and members the given files use.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardWebViewInfo implements JsonModel {
    public String event;
    public int status;
    public String url;
    public String source;
    public String sceneId;
    public String pageType;
    public long durationMs;
    public int timeType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardWebViewInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardWebViewInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
