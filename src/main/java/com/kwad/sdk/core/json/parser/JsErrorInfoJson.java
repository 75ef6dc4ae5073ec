/*
 * Reads and writes the four fields of a JsErrorInfo (two ints, a long and a boolean), each under
 * its own decoded key. The JsonModel entry points cast the model and delegate to static helpers.
 * Writing skips any field at its default of 0 or false. Reading with the opt getters turns a
 * missing key back into that same default, so a round trip keeps every value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.error.JsErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsErrorInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((JsErrorInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((JsErrorInfo) model, jSONObject);
    }

    private static void parseJson(JsErrorInfo errorInfo, JSONObject jSONObject) {
        // A null source leaves every field as it was rather than resetting it.
        if (jSONObject == null) {
            return;
        }
        errorInfo.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
        errorInfo.errorType = jSONObject.optInt(StringDecoder.decode("", ""));
        errorInfo.duration = jSONObject.optLong(StringDecoder.decode("", ""));
        errorInfo.handled = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(JsErrorInfo errorInfo, JSONObject jSONObject) {
        // With no target supplied, a fresh object is returned; otherwise the caller's object is
        // filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int errorCode = errorInfo.errorCode;
        // Example: an errorCode of 0 is not written, and parsing that output gives optInt's
        // fallback of 0 again.
        if (errorCode != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), errorCode);
        }
        int errorType = errorInfo.errorType;
        if (errorType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), errorType);
        }
        long duration = errorInfo.duration;
        if (duration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), duration);
        }
        boolean handled = errorInfo.handled;
        if (handled) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), handled);
        }
        return jSONObject;
    }

}
