/*
 * Reads and writes a FullscreenInfo's long duration and int count through a JSONObject, with
 * parseJson and toJson casting the model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullscreenInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((FullscreenInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((FullscreenInfo) jsonModel, jSONObject);
    }

    private static void parseFields(FullscreenInfo fullscreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric entries read as 0 through optLong and optInt, and a null object
        // returns early, leaving both fields as they were.
        fullscreenInfo.duration = jSONObject.optLong(StringDecoder.decode("", ""));
        fullscreenInfo.count = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FullscreenInfo fullscreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out; for example, duration 0 with count 3 yields an object holding
        // only the count entry.
        if (fullscreenInfo.duration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), fullscreenInfo.duration);
        }
        if (fullscreenInfo.count != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), fullscreenInfo.count);
        }
        return jSONObject;
    }
}
