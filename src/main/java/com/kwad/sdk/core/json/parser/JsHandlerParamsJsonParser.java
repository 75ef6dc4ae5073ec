/*
 * Reads and writes the three text fields of a JsHandlerParams through a JSONObject, with parseJson
 * and toJson casting the JsonModel and delegating to readFields and writeFields. Reading turns
 * missing or JSON-null values into empty strings. Writing leaves out empty ones, so the two
 * directions round-trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.components.core.webview.jshandler.model.JsHandlerParams;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerParamsJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsHandlerParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsHandlerParams) jsonModel, jSONObject);
    }

    private static void readFields(JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "null" for a JSON null value. That text, and a literal string "null",
        // is replaced by "" so the field is never the word null.
        jsHandlerParams.functionName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.functionName)) {
            jsHandlerParams.functionName = "";
        }
        jsHandlerParams.callbackId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.callbackId)) {
            jsHandlerParams.callbackId = "";
        }
        // optString converts a non-string value, such as a nested object or number, to its text
        // form, so params always ends up a String.
        jsHandlerParams.params = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsHandlerParams.params)) {
            jsHandlerParams.params = "";
        }
    }

    private static JSONObject writeFields(JsHandlerParams jsHandlerParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-null and non-empty. A model with all three empty
        // returns the given object with nothing added.
        String str = jsHandlerParams.functionName;
        if (str != null && !str.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.functionName);
        }
        String str2 = jsHandlerParams.callbackId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.callbackId);
        }
        String str3 = jsHandlerParams.params;
        if (str3 != null && !str3.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsHandlerParams.params);
        }
        return jSONObject;
    }
}
