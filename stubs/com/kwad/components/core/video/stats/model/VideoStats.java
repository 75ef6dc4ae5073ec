// Stand-in for the ad SDK's model VideoStats: only the fields and members the given files use.
package com.kwad.components.core.video.stats.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class VideoStats implements JsonModel {
    public long playStartTime;
    public long playEndTime;
    public long playedTime;
    public long videoDuration;
    public int playType;
    public String videoUrl;
    public long llsid;
    public long creativeId;
    public long posId;
    public String extraInfo;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.VideoStatsJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.VideoStatsJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
