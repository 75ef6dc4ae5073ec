/*
 * Maps three disable flags of SplashExtraDataImpl (shake, rotate, slide) to and from JSON, using
 * keys returned by StringDecoder.decode; the JsonParser entry points cast the JsonModel and call
 * typed private overloads.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link SplashExtraDataImpl} to and from JSON.
 */
public final class SplashExtraDataJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((SplashExtraDataImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SplashExtraDataImpl) jsonModel, json);
    }

    /**
     * optBoolean returns false for a missing key or for a value it cannot read as a boolean, so
     * each flag is false unless the JSON sets it. A null json leaves the flags as they were.
     */
    private static void parseJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json != null) {
            splashExtraDataImpl.disableShake = json.optBoolean(StringDecoder.decode("", ""));
            splashExtraDataImpl.disableRotate = json.optBoolean(StringDecoder.decode("", ""));
            splashExtraDataImpl.disableSlide = json.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true flags are written. For example, shake true with rotate and slide false yields
        // a single key, and parsing it back restores false for the two absent flags.
        if (splashExtraDataImpl.disableShake) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashExtraDataImpl.disableSlide);
        }
        return json;
    }
}
