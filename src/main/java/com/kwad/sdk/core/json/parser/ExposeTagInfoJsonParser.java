/*
 * Serializes the one text field of an ExposeTagInfo, mapping it to and from a JSONObject key
 * produced by StringDecoder.decode. The list entries read by ExtraDisplayInfoJsonParser are of
 * this model type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ExposeTagInfoJsonParser implements JsonParser {
    private static void read(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        exposeTagInfo.text = json.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as the text "null", which is turned into "" here.
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    private static JSONObject write(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = exposeTagInfo.text;
        // A null or empty text leaves json without the key.
        if (text != null && !text.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), exposeTagInfo.text);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        // Passing a model that is not an ExposeTagInfo throws ClassCastException at this cast.
        read((AdStyleInfo.ExposeTagInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdStyleInfo.ExposeTagInfo) model, json);
    }
}
