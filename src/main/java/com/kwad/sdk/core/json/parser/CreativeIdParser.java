/*
 * Reads and writes the single long creativeId of CreativeIdHandler.CreativeInfo through the shared
 * JsonParser interface, with parseJson and toJson casting the model and delegating to the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeIdHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CreativeIdParser implements JsonParser {
    private static void readFields(CreativeIdHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for a missing or unreadable key is built by parsing a decoded string into a
        // Long, so that string must hold a valid long or this line throws NumberFormatException.
        creativeInfo.creativeId = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject writeFields(CreativeIdHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the skip-on-default writes elsewhere, creativeId is written unconditionally, even
        // when it is 0.
        com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), creativeInfo.creativeId);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((CreativeIdHandler.CreativeInfo) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((CreativeIdHandler.CreativeInfo) model, jSONObject);
    }
}
