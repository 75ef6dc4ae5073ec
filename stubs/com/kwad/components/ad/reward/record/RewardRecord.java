// Stand-in for the ad SDK's model RewardRecord: only the fields and members the given files use.
package com.kwad.components.ad.reward.record;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardRecord implements JsonModel {
    public long time;
    public int type;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardRecordJsonAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardRecordJsonAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
