/*
 * Converts AdMatrixInfo.Styles, whose only field is a list of MatrixTemplate, to and from JSON.
 * Reading builds a fresh list and lets each MatrixTemplate parse its own array element. Writing
 * hands the whole list to JsonUtils2 under one decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StylesJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdMatrixInfo.Styles) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.Styles) jsonModel, jsonObject);
    }

    private static void fromJson(AdMatrixInfo.Styles styles, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The list is recreated on each call with non-null input, so a missing array leaves an
        // empty list rather than earlier contents.
        styles.templateList = new ArrayList<AdMatrixInfo.MatrixTemplate>();
        JSONArray templateArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (templateArray != null) {
            for (int i = 0; i < templateArray.length(); i++) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                // A slot that is not an object reaches parseJson as null but still adds a
                // template, so the list length always equals the array length.
                matrixTemplate.parseJson(templateArray.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo.Styles styles, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // The list is written unconditionally, with no empty check.
        com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), styles.templateList);
        return result;
    }
}
