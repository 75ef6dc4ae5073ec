// Stand-in for the ad SDK's model RewardTimeData: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RewardTimeData implements JsonModel {
    public int rewardTime;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RewardTimeParser2().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RewardTimeParser2().toJson((JsonModel) this, new JSONObject());
    }
}
