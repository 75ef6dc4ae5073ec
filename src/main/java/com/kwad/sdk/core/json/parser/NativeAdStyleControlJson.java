/*
 * Serialises the single enableShake flag of StatusInfo.NativeAdStyleControl under one decoded key.
 * The casting entry points delegate to static helpers that read with optBoolean and write only
 * when the flag is set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdStyleControlJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((StatusInfo.NativeAdStyleControl) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((StatusInfo.NativeAdStyleControl) model, jSONObject);
    }

    private static void parseJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        // A null source leaves the flag unchanged instead of clearing it.
        if (jSONObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        // Without a target a new object is made; a given one is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean enableShake = nativeAdStyleControl.enableShake;
        // false is not written, and parsing an object without the key yields optBoolean's fallback
        // of false, so the flag survives a round trip.
        if (enableShake) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), enableShake);
        }
        return jSONObject;
    }

}
