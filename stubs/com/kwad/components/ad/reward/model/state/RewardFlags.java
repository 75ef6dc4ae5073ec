// Stand-in for the ad SDK's model RewardFlags: only the fields and members the given files use.
package com.kwad.components.ad.reward.model.state;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardFlags implements JsonModel {
    public boolean rewarded;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardFlagsJsonParser().readJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardFlagsJsonParser().writeJson((JsonModel) this, new JSONObject());
    }
}
