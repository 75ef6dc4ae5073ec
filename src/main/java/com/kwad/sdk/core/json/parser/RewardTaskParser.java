/*
 * Converts a RewardInfo's taskType and taskDuration between a JSONObject and the model. parseJson
 * and toJson cast the generic JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardTaskParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardInfo) jsonModel, jSONObject);
    }

    private static void parseFields(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing taskType takes a fallback that is parsed into an int from a decoded string,
        // not the 0 that taskDuration gets from optInt.
        rewardInfo.taskType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardInfo.taskDuration = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // taskType is written unconditionally, because an omitted key would be read back as the
        // parsed fallback rather than as the value the model held.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardInfo.taskType);
        if (rewardInfo.taskDuration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardInfo.taskDuration);
        }
        return jSONObject;
    }
}
