/*
 * Reads and writes the single status field of TachikomaData as a JSONObject entry for the
 * JsonParser interface; status is written even when it is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaDataJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readTachikomaData((TachikomaData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeTachikomaData((TachikomaData) jsonModel, json);
    }

    /**
     * The fallback is computed before optInt runs, even when the key is present, and new Integer
     * throws NumberFormatException if the decoded text is not an integer.
     */
    private static void readTachikomaData(TachikomaData data, JSONObject json) {
        if (json == null) {
            return;
        }
        // the fallback value is parsed from a decoded string
        data.status = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeTachikomaData(TachikomaData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written unconditionally because a missing key would make the reader substitute its
        // fallback instead of the stored value.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), data.status);
        return json;
    }
}
