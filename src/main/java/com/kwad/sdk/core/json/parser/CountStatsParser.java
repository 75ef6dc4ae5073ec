/*
 * Converts a CountStats model's show, click and play counters between a JSONObject and its int
 * fields, under keys from StringDecoder.decode. The public overrides cast the JsonModel and hand
 * off to private helpers. A null source object leaves the model untouched, while a null target
 * makes writeFields allocate a fresh JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils2;
import com.kwad.sdk.utils.stats.CountStats;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CountStatsParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((CountStats) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CountStats) jsonModel, jSONObject);
    }

    private static void parseFields(CountStats countStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when a key is absent or not numeric, which matches writeFields skipping
        // zero counters, so a zero count survives a write followed by a read.
        countStats.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
        countStats.clickCount = jSONObject.optInt(StringDecoder.decode("", ""));
        countStats.playCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(CountStats countStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (countStats.showCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), countStats.showCount);
        }
        if (countStats.clickCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), countStats.clickCount);
        }
        if (countStats.playCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), countStats.playCount);
        }
        return jSONObject;
    }
}
