// Stand-in for the ad SDK's model RewardPlayInfo: only the fields and members the given files use.
package com.kwad.components.ad.reward.model.play;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardPlayInfo implements JsonModel {
    public boolean enabled;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardPlayInfoJsonConverter().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardPlayInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
