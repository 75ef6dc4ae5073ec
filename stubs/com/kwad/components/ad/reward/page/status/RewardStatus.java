// Stand-in for the ad SDK's model RewardStatus: only the fields and members the given files use.
package com.kwad.components.ad.reward.page.status;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardStatus implements JsonModel {
    public int status;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardStatusInfoJson().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardStatusInfoJson().toJson((JsonModel) this, new JSONObject());
    }
}
