/*
 * Reads and writes the single integer version of a TachikomaInfo, with the JsonParser methods
 * casting the model and delegating to private overloads.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaInfoJsonParser  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TachikomaInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaInfo)model, json);
    }

    private static void parseJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value and truncates a double, so 3.9 becomes
        // 3.
        tachikomaInfo.version = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Version 0 is the parse default, so it is not written.
        if (tachikomaInfo.version != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tachikomaInfo.version);
        }
        return json;
    }

}
