/*
 * Converts an AdGlobalConfigInfo to and from JSON: one int page type and two nested models,
 * NeoScanAggregationSceneInfo and AdVideoPreCacheConfig, whose own parseJson does the inner work.
 * The interface methods cast and hand off to the static helpers, and a null object leaves the
 * target unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

public final class GlobalConfigJsonParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jsonData) {
        parseGlobalConfig((AdGlobalConfigInfo) jsonModel, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonData) {
        return toJsonGlobalConfig((AdGlobalConfigInfo) jsonModel, jsonData);
    }

    private static void parseGlobalConfig(AdGlobalConfigInfo data, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent. Both nested models are replaced with new
        // instances even when their keys are missing, because optJSONObject then passes null to
        // parseJson.
        data.neoPageType = json.optInt(unnamed.StringDecoder.decode("", ""));
        data.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        data.neoScanAggregationSceneInfo.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
        data.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        data.adVideoPreCacheConfig.parseJson(json.optJSONObject(unnamed.StringDecoder.decode("", "")));
    }

    private static JSONObject toJsonGlobalConfig(AdGlobalConfigInfo data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A page type of 0 is left out, matching the 0 that optInt returns for an absent key,
        // while both nested models go to putModel on every call.
        if (data.neoPageType != 0) {
            JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), data.neoPageType);
        }
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), data.neoScanAggregationSceneInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), data.adVideoPreCacheConfig);
        return json;
    }
}
