/*
 * Maps the single int field of JsHandlerParams to and from one decoded JSON key. The overrides
 * cast and delegate, and toJson leaves out a zero value, so an unset field adds nothing to the
 * target object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerParamsJsonParser2 implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((JsHandlerParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((JsHandlerParams) jsonModel, jsonObject);
    }

    private static void fromJson(JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or cannot be read as a number.
        jsHandlerParams.value = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int value = jsHandlerParams.value;
        // Omitting 0 is lossless, because fromJson restores 0 for an absent key.
        if (value != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), value);
        }
        return result;
    }
}
