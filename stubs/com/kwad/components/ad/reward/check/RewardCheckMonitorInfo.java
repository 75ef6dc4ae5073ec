// Stand-in for the ad SDK's model RewardCheckMonitorInfo: only the fields and members the given files use.
package com.kwad.components.ad.reward.check;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardCheckMonitorInfo implements JsonModel {
    public int checkType;
    public int requestStatus;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public long posId;
    public int enviType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardCheckMonitorJsonAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardCheckMonitorJsonAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
