/*
 * Converts an AdInfo.ComplianceInfo to and from a JSONObject by way of its four int fields. The
 * public JsonParser overrides cast the generic JsonModel and hand off to the private static pair.
 * fromJson fills the model from JSON, and toJson writes only nonzero fields, so a zero value and
 * an absent key stand for the same thing in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ComplianceInfoJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        // Passing a JsonModel of any other type throws ClassCastException from this cast.
        fromJson((AdInfo.ComplianceInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((AdInfo.ComplianceInfo) jsonmodel, jsonObject);
    }

    private static void fromJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so every field is overwritten even
        // when its key is absent.
        complianceInfo.materialJumpType = jSONObject.optInt(StringDecoder.decode("", ""));
        complianceInfo.actionBarType = jSONObject.optInt(StringDecoder.decode("", ""));
        complianceInfo.describeBarType = jSONObject.optInt(StringDecoder.decode("", ""));
        complianceInfo.titleBarTextSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped because a later fromJson reads the missing key back as 0, so the value
        // still survives the round trip.
        if (complianceInfo.materialJumpType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), complianceInfo.titleBarTextSwitch);
        }
        return jSONObject;
    }
}
