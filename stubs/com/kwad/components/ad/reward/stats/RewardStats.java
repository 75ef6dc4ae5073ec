// Stand-in for the ad SDK's model RewardStats: only the fields and members the given files use.
package com.kwad.components.ad.reward.stats;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardStats implements JsonModel {
    public long time;
    public int count;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardStatsJsonAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardStatsJsonAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
