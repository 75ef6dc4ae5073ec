/*
 * Maps an InterstitialAdInfo's long timestamp and two int counters to and from a JSONObject.
 * parseJson and toJson cast the model and hand it to private static helpers. Reading overwrites
 * all three fields and uses 0 for any key that is missing or not numeric.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.model.InterstitialAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdInfo((InterstitialAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAdInfo((InterstitialAdInfo) model, json);
    }

    private static void parseAdInfo(InterstitialAdInfo adInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInfo.timestamp = json.optLong(StringDecoder.decode("", ""));
        adInfo.firstCount = json.optInt(StringDecoder.decode("", ""));
        adInfo.secondCount = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Reuses the caller's object when one is given, so keys already in it stay. Each field is
     * written only when nonzero: firstCount 3 with secondCount 0 adds one counter key, plus the
     * timestamp key if the timestamp is nonzero.
     */
    private static JSONObject buildAdInfo(InterstitialAdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInfo.timestamp != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInfo.timestamp);
        }
        if (adInfo.firstCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInfo.firstCount);
        }
        if (adInfo.secondCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adInfo.secondCount);
        }
        return json;
    }
}
