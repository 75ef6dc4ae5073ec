/*
 * Reads and writes the name and value strings of a NameValue through readFields and writeFields,
 * which sit behind the JsonParser methods. The same "" convention holds in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.data.model.NameValue;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NameValueParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((NameValue) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((NameValue) model, json);
        return result;
    }

    private static void readFields(NameValue nameValue, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key, and text equal to JSONObject.NULL is turned into
        // "". Both fields are therefore non-null after any read of non-null json.
        nameValue.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(nameValue.name)) {
            nameValue.name = "";
        }
        nameValue.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(nameValue.value)) {
            nameValue.value = "";
        }
    }

    /**
     * A null json is replaced by a new object. Otherwise the fields are added to the caller's
     * object, which is returned.
     */
    private static JSONObject writeFields(NameValue nameValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // null and "" are skipped, and both read back as "".
        if (nameValue.name != null && !nameValue.name.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), nameValue.name);
        }
        if (nameValue.value != null && !nameValue.value.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), nameValue.value);
        }
        return json;
    }
}
