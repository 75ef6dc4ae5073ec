/*
 * Reads and writes a theme config's minimum and maximum integer bounds. fillFromJson falls back to
 * defaults parsed from decoded strings when a key is missing, and toJson always writes both
 * values, so a zero bound is kept instead of being replaced by that fallback on the next read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.ThemeConfigItem;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThemeConfigConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((ThemeConfigItem.ThemeConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((ThemeConfigItem.ThemeConfig) model, jsonObject);
    }

    private static void fillFromJson(ThemeConfigItem.ThemeConfig themeConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // new Integer parses the fallback text on every call and throws NumberFormatException if
        // it is not an integer; nothing here checks that minValue is at most maxValue.
        themeConfig.minValue = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        themeConfig.maxValue = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toJson(ThemeConfigItem.ThemeConfig themeConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), themeConfig.minValue);
        JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), themeConfig.maxValue);
        return jsonObject;
    }
}
