/*
 * Converts the single message string of a MessageParams to and from JSON under one decoded key.
 * Parsing turns an absent key into optString's empty-string fallback and a JSON null into an empty
 * string as well. Writing leaves the key out for null or empty text, so each of those states reads
 * back as an empty message.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.message.MessageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsMessageParamsJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((MessageParams) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((MessageParams) model, jSONObject);
    }

    private static void parseJson(MessageParams messageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A JSON null comes back as the text "null"; store an empty string instead.
        messageParams.message = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(messageParams.message)) {
            messageParams.message = "";
        }
    }

    private static JSONObject toJson(MessageParams messageParams, JSONObject jSONObject) {
        // A null target is replaced by a new object; a supplied one is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String message = messageParams.message;
        // Null and empty messages are both skipped, so an empty message adds no key to the output.
        if (message != null && !message.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), messageParams.message);
        }
        return jSONObject;
    }

}
