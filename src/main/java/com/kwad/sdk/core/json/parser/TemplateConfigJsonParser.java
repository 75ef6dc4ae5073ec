/*
 * Converts TemplateConfig, which holds three strings (h5Url, h5Version, h5Checksum), to and from a
 * JSONObject. Each string is read with optString, and JSON null or an absent key becomes "". Each
 * string is written only when it is non-null and non-empty. An empty field therefore makes no key,
 * and reading it back restores "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TemplateConfig;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateConfigJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((TemplateConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((TemplateConfig) jsonModel, jsonObject);
    }

    /**
     * Returning early on null input leaves all three fields as they were.
     */
    private static void fromJson(TemplateConfig templateConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        templateConfig.h5Url = jsonObject.optString(StringDecoder.decode("", ""));
        // JSON null arrives from optString as "null" and is mapped to "".
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    private static JSONObject toJson(TemplateConfig templateConfig, JSONObject jsonObject) {
        // Fills and returns the caller's object when one is given; otherwise a new one.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        String h5Url = templateConfig.h5Url;
        // The same null-or-empty guard applies to all three fields, so for example a model with
        // only h5Url set writes exactly one key.
        if (h5Url != null && !h5Url.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateConfig.h5Url);
        }
        String h5Version = templateConfig.h5Version;
        if (h5Version != null && !h5Version.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateConfig.h5Version);
        }
        String h5Checksum = templateConfig.h5Checksum;
        if (h5Checksum != null && !h5Checksum.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), templateConfig.h5Checksum);
        }
        return result;
    }
}
