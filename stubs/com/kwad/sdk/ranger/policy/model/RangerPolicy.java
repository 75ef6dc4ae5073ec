// Stand-in for the ad SDK's model RangerPolicy: only the fields and members the given files use.
package com.kwad.sdk.ranger.policy.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class RangerPolicy implements JsonModel {
    public int policyType;
    public ArrayList<com.kwad.sdk.ranger.policy.model.RangerRuleItem> ruleItems = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerPolicyJsonAdapter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerPolicyJsonAdapter().toJson((JsonModel) this, new JSONObject());
    }
}
