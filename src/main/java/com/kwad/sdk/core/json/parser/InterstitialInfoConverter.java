/*
 * Converts an interstitial record entry, a long id paired with an int count, between the model and
 * a JSONObject, through JsonParser overrides that cast and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.InterstitialRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialInfoConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((InterstitialRecord.InterstitialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((InterstitialRecord.InterstitialInfo) model, jsonObject);
    }

    private static void fillFromJson(InterstitialRecord.InterstitialInfo interstitialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Both reads use opt getters, so missing or unparseable values become 0 instead of
        // throwing.
        interstitialInfo.id = jsonObject.optLong(StringDecoder.decode("", ""));
        interstitialInfo.count = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(InterstitialRecord.InterstitialInfo interstitialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An id of 0 is not written: id 0 with count 3 yields an object holding only the count
        // key, which parses back to id 0 and count 3.
        if (interstitialInfo.id != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), interstitialInfo.id);
        }
        if (interstitialInfo.count != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), interstitialInfo.count);
        }
        return jsonObject;
    }
}
