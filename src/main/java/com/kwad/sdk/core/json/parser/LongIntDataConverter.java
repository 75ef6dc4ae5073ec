/*
 * Stores a storage model's long/int pair as JSON, pairing a reader that defaults missing keys to 0
 * with a writer that leaves zero values out. The JsonParser overrides cast the generic model to
 * that pair type first.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.storage.model.StorageModel;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LongIntDataConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((StorageModel.LongIntData) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((StorageModel.LongIntData) model, jsonObject);
    }

    private static void fillFromJson(StorageModel.LongIntData longIntData, JSONObject jsonObject) {
        // A null source leaves both values untouched, while an empty object resets both to 0
        // below.
        if (jsonObject == null) {
            return;
        }
        longIntData.longValue = jsonObject.optLong(StringDecoder.decode("", ""));
        longIntData.intValue = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(StorageModel.LongIntData longIntData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is skipped because it equals what fillFromJson restores for an absent key.
        if (longIntData.longValue != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), longIntData.longValue);
        }
        if (longIntData.intValue != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), longIntData.intValue);
        }
        return jsonObject;
    }
}
