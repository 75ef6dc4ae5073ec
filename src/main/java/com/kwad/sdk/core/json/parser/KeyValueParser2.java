/*
 * Converts a KeyValueHandler.KeyValue with two string fields, key and value. The JsonParser
 * methods cast the model and delegate to readFields and writeFields. A field left out on write
 * reads back as "", because optString defaults to it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KeyValueParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((KeyValueHandler.KeyValue) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((KeyValueHandler.KeyValue) model, json);
        return result;
    }

    private static void readFields(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each field is normalised: a missing key gives "", and text equal to JSONObject.NULL is
        // replaced by "". Neither field is null after a read of non-null json.
        keyValue.key = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }
        keyValue.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValue.value)) {
            keyValue.value = "";
        }
    }

    /**
     * json may be a caller-supplied object, which gains the fields, or null, which gets a new
     * object. The same object is returned either way.
     */
    private static JSONObject writeFields(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it is neither null nor "".
        if (keyValue.key != null && !keyValue.key.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), keyValue.key);
        }
        if (keyValue.value != null && !keyValue.value.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), keyValue.value);
        }
        return json;
    }
}
