/*
 * Maps a ranger policy, a type code plus a list of rule items, to and from a JSONObject. parseJson
 * and toJson cast the model and call readFields or writeFields, and each rule item parses its own
 * array element.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.policy.model.RangerPolicy;
import com.kwad.sdk.ranger.policy.model.RangerRuleItem;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerPolicyJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RangerPolicy) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RangerPolicy) jsonModel, jSONObject);
    }

    private static void readFields(RangerPolicy rangerPolicy, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric type reads as 0, the same value writeFields omits.
        rangerPolicy.policyType = jSONObject.optInt(StringDecoder.decode("", ""));
        // Always a fresh list, so a missing array gives an empty list instead of keeping the
        // previous rules.
        rangerPolicy.ruleItems = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                RangerRuleItem rangerRuleItem = new RangerRuleItem();
                // Slots that are not objects still add an item, built from a null argument.
                rangerRuleItem.parseJson(optJSONArray.optJSONObject(i));
                rangerPolicy.ruleItems.add(rangerRuleItem);
            }
        }
    }

    private static JSONObject writeFields(RangerPolicy rangerPolicy, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rangerPolicy.policyType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerPolicy.policyType);
        }
        // The rule list is written unconditionally, even when empty.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rangerPolicy.ruleItems);
        return jSONObject;
    }
}
