/*
 * Reads and writes the content string of a RewardEndInfo under one decoded key. The readFromJson
 * and writeToJson entry points cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.components.ad.reward.data.model.RewardEndInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardEndInfoJsonParser implements JsonParser {
    private static void read(RewardEndInfo rewardEndInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardEndInfo.content = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null. Mapping it to "" makes absent and null content
        // look the same.
        if (JSONObject.NULL.toString().equals(rewardEndInfo.content)) {
            rewardEndInfo.content = "";
        }
    }

    private static JSONObject write(RewardEndInfo rewardEndInfo, JSONObject json) {
        // When the caller supplies json it is filled and returned as is; when json is null a new
        // object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String content = rewardEndInfo.content;
        if (content != null && !content.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), rewardEndInfo.content);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((RewardEndInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((RewardEndInfo) model, json);
    }
}
