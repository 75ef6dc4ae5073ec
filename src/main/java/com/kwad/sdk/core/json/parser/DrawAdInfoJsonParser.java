/*
 * Converts the single forcedWatch flag of a DrawAdInfo between the model and JSON. The JsonParser
 * entry points cast the model and delegate to read and write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DrawAdInfoJsonParser implements JsonParser {
    private static void read(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or not a boolean. This matches write,
        // which emits the key only when the flag is true.
        drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject write(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        // With a null json, write builds a new object; otherwise it fills the caller's object and
        // returns it.
        if (json == null) {
            json = new JSONObject();
        }
        if (drawAdInfo.forcedWatch) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), drawAdInfo.forcedWatch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }
}
