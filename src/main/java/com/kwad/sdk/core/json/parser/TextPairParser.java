/*
 * Reads and writes a TextPair of primaryText and secondaryText strings via readFields and
 * writeFields, which sit behind the JsonParser methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.module.text.model.TextPair;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TextPairParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TextPair) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((TextPair) model, json);
        return result;
    }

    private static void readFields(TextPair textPair, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys give "", and text equal to JSONObject.NULL is replaced with "". Both fields
        // are non-null after a read of non-null json.
        textPair.primaryText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(textPair.primaryText)) {
            textPair.primaryText = "";
        }
        textPair.secondaryText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(textPair.secondaryText)) {
            textPair.secondaryText = "";
        }
    }

    /**
     * A null json gets a new object. Otherwise the caller's object gains the fields and is
     * returned.
     */
    private static JSONObject writeFields(TextPair textPair, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // null and "" are not written, so both read back as "".
        if (textPair.primaryText != null && !textPair.primaryText.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), textPair.primaryText);
        }
        if (textPair.secondaryText != null && !textPair.secondaryText.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), textPair.secondaryText);
        }
        return json;
    }
}
