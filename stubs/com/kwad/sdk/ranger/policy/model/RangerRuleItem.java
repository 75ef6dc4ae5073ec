// Stand-in for the ad SDK's model RangerRuleItem: only the fields and members the given files use.
package com.kwad.sdk.ranger.policy.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class RangerRuleItem implements JsonModel {

    private JSONObject json;

    public void parseJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json != null ? json : new JSONObject();
    }
}
