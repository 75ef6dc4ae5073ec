/*
 * Reads and writes an AdMatrixInfo.MatrixTag as a JSONObject: parseJson and toJson cast the model
 * and pass it to parseFields and toFields, which handle an int style id, a string type and a
 * boolean hide flag under decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MatrixTagConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.MatrixTag) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdMatrixInfo.MatrixTag) model, json);
    }

    private static void parseFields(AdMatrixInfo.MatrixTag tag, JSONObject json) {
        if (json == null) {
            return;
        }

        // [styleId]
        tag.styleId = json.optInt(StringDecoder.decode("", ""));

        // [type]
        tag.type = json.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as "null", so it is reset to "" like a missing key.
        if (JSONObject.NULL.toString().equals(tag.type)) {
            tag.type = "";
        }

        // [isHide]
        tag.isHide = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(AdMatrixInfo.MatrixTag tag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // [styleId]
        if (tag.styleId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tag.styleId);
        }

        // [type]
        String type = tag.type;
        if (type != null && !type.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tag.type);
        }

        // [isHide]
        if (tag.isHide) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), tag.isHide);
        }

        return json;
    }
}
