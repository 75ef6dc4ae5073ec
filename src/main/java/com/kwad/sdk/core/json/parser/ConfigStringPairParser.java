/*
 * Reads and writes the key and value strings of a WebViewConfigItem.ConfigStringPair through a
 * JSONObject. The public JsonParser overrides cast the model and delegate to private static
 * helpers, and both helpers treat an empty string as unset.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.WebViewConfigItem;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ConfigStringPairParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((WebViewConfigItem.ConfigStringPair) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((WebViewConfigItem.ConfigStringPair) jsonModel, json);
    }

    private static void parseFromJson(WebViewConfigItem.ConfigStringPair configStringPair, JSONObject json) {
        if (json == null) {
            return;
        }
        configStringPair.key = json.optString(StringDecoder.decode("", ""));
        // optString can return the text "null" for a JSON null value, so that text, and a literal
        // "null" string, is turned into an empty string.
        if (JSONObject.NULL.toString().equals(configStringPair.key)) {
            configStringPair.key = "";
        }
        configStringPair.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(configStringPair.value)) {
            configStringPair.value = "";
        }
    }

    private static JSONObject writeToJson(WebViewConfigItem.ConfigStringPair configStringPair, JSONObject json) {
        // A new object is created when none is passed in, so the returned object is never null.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are left out, so after a round trip both come back as "".
        if (configStringPair.key != null && !configStringPair.key.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), configStringPair.key);
        }
        if (configStringPair.value != null && !configStringPair.value.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), configStringPair.value);
        }
        return json;
    }
}
