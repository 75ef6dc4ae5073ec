/*
 * Serialises a ResultStatusHandler.ResultStatus: two int fields, status and errorCode, and an
 * errorMsg string. readFields and writeFields are called from the JsonParser methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.ResultStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ResultStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ResultStatusHandler.ResultStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((ResultStatusHandler.ResultStatus) model, json);
        return result;
    }

    private static void readFields(ResultStatusHandler.ResultStatus status, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-convertible value. writeFields treats that same 0
        // as absent.
        status.status = json.optInt(StringDecoder.decode("", ""));
        status.errorCode = json.optInt(StringDecoder.decode("", ""));
        status.errorMsg = json.optString(StringDecoder.decode("", ""));
        // Text equal to JSONObject.NULL becomes "", so errorMsg is non-null after a read.
        if (JSONObject.NULL.toString().equals(status.errorMsg)) {
            status.errorMsg = "";
        }
    }

    private static JSONObject writeFields(ResultStatusHandler.ResultStatus status, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is never written, so a status of 0 and a missing status look the same. For example,
        // status 0 with errorCode 3 writes only the errorCode key.
        if (status.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), status.status);
        }
        if (status.errorCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), status.errorCode);
        }
        if (status.errorMsg != null && !status.errorMsg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), status.errorMsg);
        }
        return json;
    }
}
