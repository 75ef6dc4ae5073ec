// Stand-in for the ad SDK's model RewardInfo: only the fields and members the given files use.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardInfo implements JsonModel {
    public int taskType;
    public int taskDuration;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardTaskParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardTaskParser().toJson((JsonModel) this, new JSONObject());
    }
}
