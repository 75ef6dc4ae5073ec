/*
 * Converts a RangerConfigItem key/value pair of strings to and from a JSONObject; the JsonParser
 * overrides cast the model and pass it to the private static helpers. Absent or JSON-null strings
 * are read as "", and empty strings are not written, so both sides treat "" as unset.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.config.RangerConfigItem;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerPairJsonParser implements JsonParser {
    private static void parseJson(RangerConfigItem rangerConfigItem, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString returns "" for a missing key and "null" for a JSON null; the check below maps
        // the latter to "".
        rangerConfigItem.key = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerConfigItem.key)) {
            rangerConfigItem.key = "";
        }

        rangerConfigItem.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerConfigItem.value)) {
            rangerConfigItem.value = "";
        }
    }

    private static JSONObject toJson(RangerConfigItem rangerConfigItem, JSONObject jsonObject) {
        // Keys are added to the passed object when there is one, and that object is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // An item whose key and value are both empty produces no keys at all.
        if (rangerConfigItem.key != null && !rangerConfigItem.key.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerConfigItem.key);
        }
        if (rangerConfigItem.value != null && !rangerConfigItem.value.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), rangerConfigItem.value);
        }

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RangerConfigItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RangerConfigItem) model, json);
    }
}
