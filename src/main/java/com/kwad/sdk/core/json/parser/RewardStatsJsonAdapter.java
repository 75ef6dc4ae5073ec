/*
 * Maps a reward counter, a time value and a count, to and from a JSONObject; the public methods
 * cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.stats.RewardStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStatsJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardStats) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardStats) jsonModel, jSONObject);
    }

    private static void readFields(RewardStats rewardStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent keys read as 0, matching writeFields, which skips zero fields; a count of 0
        // therefore serializes without its key and reads back as 0.
        rewardStats.time = jSONObject.optLong(StringDecoder.decode("", ""));
        rewardStats.count = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardStats rewardStats, JSONObject jSONObject) {
        // A null target is replaced by a new JSONObject, so callers always get a non-null result.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardStats.time != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardStats.time);
        }
        if (rewardStats.count != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardStats.count);
        }
        return jSONObject;
    }
}
