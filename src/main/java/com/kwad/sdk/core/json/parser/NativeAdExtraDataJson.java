/*
 * Maps the three settings of NativeAdExtraDataImpl, a shake flag and two integer live-display
 * values, to and from JSON. The JsonModel entry points cast the model and forward it to private
 * static helpers. These read with the opt getters and write only non-default values. Because 0 or
 * false is omitted on write and restored by optInt or optBoolean on read, serialising and then
 * parsing returns the same three values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdExtraDataJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((NativeAdExtraDataImpl) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((NativeAdExtraDataImpl) model, jSONObject);
    }

    private static void parseJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        // Parsing a null object does nothing, so fields set earlier survive.
        if (jSONObject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
        nativeAdExtraDataImpl.showLiveStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        nativeAdExtraDataImpl.showLiveStyle = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        // A null target is replaced by a new object; a supplied one is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean enableShake = nativeAdExtraDataImpl.enableShake;
        if (enableShake) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), enableShake);
        }

        int showLiveStatus = nativeAdExtraDataImpl.showLiveStatus;
        // Example: a showLiveStatus of 2 is written under its key, while 0 adds nothing and parses
        // back as 0.
        if (showLiveStatus != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), showLiveStatus);
        }

        int showLiveStyle = nativeAdExtraDataImpl.showLiveStyle;
        if (showLiveStyle != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), showLiveStyle);
        }
        return jSONObject;
    }

}
