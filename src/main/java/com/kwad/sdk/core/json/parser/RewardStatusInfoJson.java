/*
 * Converts the single integer status of a RewardStatus to and from JSON under one decoded key. The
 * entry points cast the model and forward it to static helpers. A status of 0 is left out on write
 * and reappears as optInt's fallback of 0 on read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.page.status.RewardStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStatusInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((RewardStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((RewardStatus) model, jSONObject);
    }

    private static void parseJson(RewardStatus rewardStatus, JSONObject jSONObject) {
        // A null source keeps the existing status.
        if (jSONObject == null) {
            return;
        }
        rewardStatus.status = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RewardStatus rewardStatus, JSONObject jSONObject) {
        // A null target is replaced by a new object; a supplied one is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int status = rewardStatus.status;
        // Any nonzero value is written, negative ones included.
        if (status != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), status);
        }
        return jSONObject;
    }

}
