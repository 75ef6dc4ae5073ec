// Stand-in for the ad SDK's model RewardEndInfo: only the fields and members the given files use.
package com.kwad.components.ad.reward.data.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardEndInfo implements JsonModel {
    public String content;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardEndInfoJsonParser().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardEndInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
