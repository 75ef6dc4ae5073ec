/*
 * Converts AdMatrixInfo.StyleInfo, which has a single title string, to and from JSON. Reading maps
 * a missing key or JSON null to an empty string, and writing skips null or empty titles, so an
 * empty title never appears as a key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StyleInfoJsonParser2 implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdMatrixInfo.StyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.StyleInfo) jsonModel, jsonObject);
    }

    private static void fromJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        styleInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
        // optString renders JSON null as "null", so that text is reset to "".
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        String title = styleInfo.title;
        // Both null and "" are omitted, and both read back as "".
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), styleInfo.title);
        }
        return result;
    }
}
