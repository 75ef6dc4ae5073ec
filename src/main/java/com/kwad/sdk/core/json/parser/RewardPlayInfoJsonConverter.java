/*
 * Converts the single boolean enabled flag of a RewardPlayInfo to and from a JSONObject. The
 * public JsonParser overrides cast the model and delegate to the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.play.RewardPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardPlayInfoJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        fromJson((RewardPlayInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((RewardPlayInfo) jsonmodel, jsonObject);
    }

    private static void fromJson(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        rewardPlayInfo.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. false is left out, and fromJson reads the missing key back as
        // false.
        if (rewardPlayInfo.enabled) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardPlayInfo.enabled);
        }
        return jSONObject;
    }
}
