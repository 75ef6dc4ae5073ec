/*
 * Reads and writes TachikomaData's single string field as JSON. parseJson and toJson cast the
 * model to TachikomaData and delegate to private static helpers, so any other model type throws
 * ClassCastException. On parse, a missing key gives empty and JSON null is turned into empty. On
 * write, an empty or null value adds nothing and leaves the passed object unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseTachikomaData((TachikomaData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildTachikomaData((TachikomaData) model, json);
    }

    private static void parseTachikomaData(TachikomaData tachikomaData, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaData.data = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(tachikomaData.data)) {
            tachikomaData.data = "";
        }
    }

    private static JSONObject buildTachikomaData(TachikomaData tachikomaData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaData.data != null && !tachikomaData.data.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tachikomaData.data);
        }
        return json;
    }
}
