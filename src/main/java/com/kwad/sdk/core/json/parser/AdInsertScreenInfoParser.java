/*
 * Maps an AdInsertScreenInfo model to and from a JSONObject. The public JsonParser methods cast
 * the model and pass it to static overloads. Parsing reads booleans, ints and one string with
 * org.json opt getters. Serialization writes most values only when they differ from what parsing
 * would give for a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * @see AdInfo.AdInsertScreenInfo
 */
public final class AdInsertScreenInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model of any other type throws ClassCastException here.
        parseFromJson((AdInfo.AdInsertScreenInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdInsertScreenInfo)jsonModel, jSONObject);
    }

    private static void parseFromJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        // Null input returns early, leaving every field unchanged.
        if (jSONObject == null) {
            return;
        }

        // optBoolean yields false when the key is missing or not a boolean.
        adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.VrWC("", ""));
        // This count and the interval use the two-argument optInt, whose fallback comes from
        // parsing StringDecoder.VrWC text with new Integer. That parse runs on every call, even
        // when the key is present, and throws NumberFormatException if the text is not an integer.
        adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringDecoder.VrWC("", ""),
                new Integer(StringDecoder.VrWC("", "")));
        adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringDecoder.VrWC("", ""),
                new Integer(StringDecoder.VrWC("", "")));
        adInsertScreenInfo.autoCloseTime = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInsertScreenInfo.retainWindowText = jSONObject.optString(StringDecoder.VrWC("", ""));
        // Text "null" from a JSON null value is folded to empty, so it matches a missing key.
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringDecoder.VrWC("", ""));
    }

    private static JSONObject toJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Only true is written, since false is what optBoolean returns for a missing key.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // The daily show count and the interval are always written because both are parsed with a
        // non-zero fallback; if either key were left out, it would read back as that fallback
        // instead of the stored value.
        JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.retainWindowStyle);
        }
        // The null check before equals prevents a NullPointerException when the text was never
        // set.
        if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        // Returns the object it wrote into, which is the caller's object when one was passed.
        return jSONObject;
    }
}
