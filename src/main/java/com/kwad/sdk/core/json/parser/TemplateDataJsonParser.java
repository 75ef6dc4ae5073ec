/*
 * Converts AdMatrixInfo.TemplateData, which holds two long times and one data string, to and from
 * JSON. Reading uses optLong and optString, so absent keys give 0 and "". Writing omits zero times
 * and empty or null data. A model with only data set therefore produces exactly one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateDataJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdMatrixInfo.TemplateData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.TemplateData) jsonModel, jsonObject);
    }

    private static void fromJson(AdMatrixInfo.TemplateData templateData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value reads as 0.
        templateData.templateShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
        templateData.templateDelayTime = jsonObject.optLong(StringDecoder.decode("", ""));
        templateData.data = jsonObject.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into "null", which is cleared to "" here.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.TemplateData templateData, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        long templateShowTime = templateData.templateShowTime;
        // Zero is treated as unset and left out, and fromJson restores it as 0.
        if (templateShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateShowTime);
        }
        long templateDelayTime = templateData.templateDelayTime;
        if (templateDelayTime != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateDelayTime);
        }
        String data = templateData.data;
        // Null and "" are both skipped, and both come back as "".
        if (data != null && !data.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateData.data);
        }
        return result;
    }
}
