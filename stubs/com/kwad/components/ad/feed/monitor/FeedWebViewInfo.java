// Stand-in for the ad SDK's model FeedWebViewInfo: only the fields and members the given files use.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class FeedWebViewInfo implements JsonModel {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.FeedWebViewInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.FeedWebViewInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
