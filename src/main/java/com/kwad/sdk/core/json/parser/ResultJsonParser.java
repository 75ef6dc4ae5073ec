/*
 * Converts an AdLog.Result, made of an int code and a string msg, to and from a JSONObject under
 * keys from StringDecoder.decode. The JsonParser entry points cast the model and call read or
 * write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ResultJsonParser implements JsonParser {
    private static void read(AdLog.Result result, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric code, and optString yields "" for a missing
        // msg.
        result.code = json.optInt(StringDecoder.decode("", ""));
        result.msg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(result.msg)) {
            result.msg = "";
        }
    }

    private static JSONObject write(AdLog.Result result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int code = result.code;
        // A code of 0 and an empty msg are omitted, so code 0 with msg "ok" writes only the msg
        // key.
        if (code != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), code);
        }
        String msg = result.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.msg);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((AdLog.Result) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdLog.Result) model, json);
    }
}
