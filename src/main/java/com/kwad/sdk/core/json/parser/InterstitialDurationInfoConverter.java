/*
 * Serializes the interstitial duration record, a long duration and an int count, to and from JSON.
 * The JsonParser overrides cast the generic model and delegate. fillFromJson overwrites both
 * fields whenever a JSONObject is supplied, and toJson omits zero values, which the reader
 * restores as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.InterstitialDurationRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialDurationInfoConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((InterstitialDurationRecord.InterstitialDurationInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((InterstitialDurationRecord.InterstitialDurationInfo) model, jsonObject);
    }

    private static void fillFromJson(InterstitialDurationRecord.InterstitialDurationInfo interstitialDurationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Absent keys give 0, so parsing an empty object resets both duration and count rather
        // than keeping their previous values.
        interstitialDurationInfo.duration = jsonObject.optLong(StringDecoder.decode("", ""));
        interstitialDurationInfo.count = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(InterstitialDurationRecord.InterstitialDurationInfo interstitialDurationInfo, JSONObject jsonObject) {
        // With a null target a fresh object is returned; otherwise the fields are added to the
        // caller's object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (interstitialDurationInfo.duration != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), interstitialDurationInfo.duration);
        }
        if (interstitialDurationInfo.count != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), interstitialDurationInfo.count);
        }
        return jsonObject;
    }
}
