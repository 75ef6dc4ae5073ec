/*
 * Reads and writes AdVideoPreCacheConfig's cache size and loading flag through JsonParser,
 * dispatching to private static helpers. The size has a non-zero fallback, so it is handled
 * differently from the zero-default fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser {
  @Override
  public final void parseFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((AdVideoPreCacheConfig) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((AdVideoPreCacheConfig) jsonModel, jsonObject);
  }

  private static void parseFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // When the key is missing or not numeric, the fallback is parsed from a decoded string.
    // Integer's constructor throws NumberFormatException if that string is not a decimal integer.
    adVideoPreCacheConfig.adVideoPreCacheSize =
        jsonObject.optInt(
            StringDecoder.decode("", ""),
            new Integer(StringDecoder.decode("", "")).intValue());
    adVideoPreCacheConfig.continueLoadingAll =
        jsonObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject buildJson(
      AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Written even when 0, because reading an absent key would give the fallback instead of 0.
    JsonUtils2.putValue(
        jSONObject,
        StringDecoder.decode("", ""),
        adVideoPreCacheConfig.adVideoPreCacheSize);
    // false is optBoolean's result for a missing key, so only true is written.
    if (adVideoPreCacheConfig.continueLoadingAll) {
      JsonUtils2.putValue(
          jSONObject,
          StringDecoder.decode("", ""),
          adVideoPreCacheConfig.continueLoadingAll);
    }
    return jSONObject;
  }
}
