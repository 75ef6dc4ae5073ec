/*
 * Converts SdkConfigData.TemplateConfigMap, which holds two nested TemplateConfig objects, to and
 * from JSON. fromJson creates both configs and lets each parse its own sub-object. toJson writes
 * both back with putModel under their own decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateConfigMapJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((SdkConfigData.TemplateConfigMap) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((SdkConfigData.TemplateConfigMap) jsonModel, jsonObject);
    }

    private static void fromJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Both configs are created on every call with non-null input, so neither field is left
        // null afterwards. A missing or non-object entry reaches parseJson as null.
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Nested models go through putModel rather than putValue, and neither is checked for null
        // first.
        com.kwad.sdk.utils.JsonUtils2.putModel(result, StringDecoder.decode("", ""), templateConfigMap.couponOpenConfig);
        com.kwad.sdk.utils.JsonUtils2.putModel(result, StringDecoder.decode("", ""), templateConfigMap.couponInfoConfig);
        return result;
    }
}
