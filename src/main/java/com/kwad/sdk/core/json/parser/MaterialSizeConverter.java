/*
 * Converts an AdInfo.MaterialSize to and from a JSONObject that holds its width and height;
 * parseJson and toJson cast the model and pass it to the private parseFields and toFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MaterialSizeConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.MaterialSize) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdInfo.MaterialSize) model, json);
    }

    private static void parseFields(AdInfo.MaterialSize size, JSONObject json) {
        // A null object leaves width and height as they were; otherwise a missing key sets the
        // field to 0.
        if (json == null) {
            return;
        }

        // [width]
        size.width = json.optInt(StringDecoder.decode("", ""));

        // [height]
        size.height = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(AdInfo.MaterialSize size, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // [width]
        if (size.width != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), size.width);
        }

        // [height]
        if (size.height != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), size.height);
        }

        return json;
    }
}
