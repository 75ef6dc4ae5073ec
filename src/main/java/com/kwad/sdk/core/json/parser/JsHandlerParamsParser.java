/*
 * Maps JsHandlerParams' creativeId and adStyle to and from a JSONObject through the JsonParser
 * interface, casting the model and passing it to static overloads.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeInfoHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * @see JsHandlerParams
 */
public final class JsHandlerParamsParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((JsHandlerParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsHandlerParams) jsonModel, jSONObject);
    }

    /**
     * Null input leaves both fields unchanged.
     */
    private static void parseFromJson(JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // Each field has a fallback parsed from StringDecoder.VrWC text with new Long or new
        // Integer; it applies when the key is missing or not numeric, and it throws
        // NumberFormatException if that text is not a number.
        jsHandlerParams.creativeId = jSONObject.optLong(StringDecoder.VrWC("", ""), new Long(
                StringDecoder.VrWC("", "")));
        jsHandlerParams.adStyle = jSONObject.optInt(StringDecoder.VrWC("", ""), new Integer(
                StringDecoder.VrWC("", "")));
    }

    private static JSONObject toJson(JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Both fields are written unconditionally, so the output always holds both keys, even when
        // they are zero.
        JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), jsHandlerParams.creativeId);
        JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), jsHandlerParams.adStyle);
        return jSONObject;
    }
}
