/*
 * Reads and writes the single renderType int of a TachikomaInfo through a JSONObject. The
 * JsonParser methods cast the model and forward to the private static versions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((TachikomaInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((TachikomaInfo) jsonModel, jSONObject);
    }

    private static void parseJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value sets renderType to 0.
        tachikomaInfo.renderType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // 0 is left out so that a write followed by a read still yields 0.
        if (tachikomaInfo.renderType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaInfo.renderType);
        }
        return jSONObject;
    }
}
