/*
 * Maps a reward record, a time value and a type code, to and from a JSONObject through readFields
 * and writeFields. Each field is written only when nonzero and read back with a default of 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.record.RewardRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardRecordJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardRecord) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardRecord) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the record unchanged; its fields are not reset.
     */
    private static void readFields(RewardRecord rewardRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardRecord.time = jSONObject.optLong(StringDecoder.decode("", ""));
        rewardRecord.type = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardRecord rewardRecord, JSONObject jSONObject) {
        // With no target object supplied, a new one is created, filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardRecord.time != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardRecord.time);
        }
        if (rewardRecord.type != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), rewardRecord.type);
        }
        return jSONObject;
    }
}
