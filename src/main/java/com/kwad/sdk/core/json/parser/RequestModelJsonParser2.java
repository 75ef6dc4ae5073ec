/*
 * Converts the counters of RequestModel to and from JSON: three ints and one long, each under its
 * own decoded key. Reading uses optInt and optLong, so missing keys become 0. Writing skips any
 * field equal to 0, so the two directions round-trip through the absent-key-means-zero rule.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestModel;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestModelJsonParser2 implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((RequestModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((RequestModel) jsonModel, jsonObject);
    }

    private static void fromJson(RequestModel requestModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A non-numeric value also reads as 0, the same as a missing key.
        requestModel.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
        requestModel.taskType = jsonObject.optInt(StringDecoder.decode("", ""));
        requestModel.count = jsonObject.optInt(StringDecoder.decode("", ""));
        // optLong keeps the full 64-bit range, which an int read would truncate.
        requestModel.timestamp = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RequestModel requestModel, JSONObject jsonObject) {
        // Reuses the caller's object when one is given, so existing keys other than these four
        // stay untouched.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int adStyle = requestModel.adStyle;
        if (adStyle != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), adStyle);
        }
        int taskType = requestModel.taskType;
        if (taskType != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), taskType);
        }
        int count = requestModel.count;
        if (count != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), count);
        }
        long timestamp = requestModel.timestamp;
        // A zero timestamp is treated like the int fields and left out.
        if (timestamp != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), timestamp);
        }
        return result;
    }
}
