/*
 * Converts JsCallHandler.JsCallParams, made of a success flag, a message, a code and a nested
 * CallResult, to and from a JSONObject. The public JsonParser methods cast the model and delegate
 * to the static methods. The nested result is read and written through the CallResult's own model
 * handling.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.CallResult;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsCallParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((JsCallParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsCallParams) jsonModel, jSONObject);
    }

    private static void parseJson(JsCallParams jsCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean returns false for a missing key, and optInt returns 0.
        jsCallParams.isSuccess = jSONObject.optBoolean(StringDecoder.decode("", ""));
        jsCallParams.message = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsCallParams.message)) {
            jsCallParams.message = "";
        }
        jsCallParams.code = jSONObject.optInt(StringDecoder.decode("", ""));
        // A new CallResult replaces any earlier one on every parse. It is parsed from the nested
        // object found under its key, which may be absent.
        jsCallParams.result = new CallResult();
        jsCallParams.result.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(JsCallParams jsCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written. Since false is what optBoolean returns for a missing key,
        // the flag survives a round trip.
        if (jsCallParams.isSuccess) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsCallParams.isSuccess);
        }
        if (jsCallParams.message != null && !jsCallParams.message.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsCallParams.message);
        }
        if (jsCallParams.code != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), jsCallParams.code);
        }
        // The result is always handed to putModel, with no null or default check.
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), jsCallParams.result);
        return jSONObject;
    }
}
