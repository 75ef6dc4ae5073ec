package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsCallStatus implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.jshandler.StatusHandler.StatusData) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.StatusHandler.StatusData) model, jsonObject);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.StatusHandler.StatusData jsCallStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            jsCallStatus.status = jsonObject.optInt(StringDecoder.decode("", ""));
            jsCallStatus.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsCallStatus.errorMsg)) {
                jsCallStatus.errorMsg = "";
            }
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.StatusHandler.StatusData jsCallStatus, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (jsCallStatus.status != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), jsCallStatus.status);
        }
        if (jsCallStatus.errorMsg != null && !jsCallStatus.errorMsg.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), jsCallStatus.errorMsg);
        }
        return result;
    }
}
