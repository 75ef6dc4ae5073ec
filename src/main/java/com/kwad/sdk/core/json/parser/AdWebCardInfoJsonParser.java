/*
 * Converts the web card settings nested in AdStyleInfo.PlayEndInfo to and from JSON. The
 * JsonParser methods cast the model to AdStyleInfo.PlayEndInfo.AdWebCardInfo and delegate to
 * private static helpers. Parsing assigns all seven fields with defaults of 0 or "", and
 * serializing writes only fields that hold other values, so the two directions mirror each other.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdWebCardInfoJsonParser implements JsonParser {
  @Override
  public final void parseFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
  }

  /**
   * Null input leaves the card untouched. Otherwise each field is reassigned, even one whose key
   * is absent.
   */
  private static void parseFields(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optLong keeps the full 64-bit range, and a missing or non-numeric value gives 0L.
    adWebCardInfo.typeLandscape = jsonObject.optLong(StringDecoder.decode("", ""));
    adWebCardInfo.typePortrait = jsonObject.optLong(StringDecoder.decode("", ""));
    adWebCardInfo.cardUrl = jsonObject.optString(StringDecoder.decode("", ""));
    // Turns the "null" text that optString returns for a JSON null into "", matching the
    // missing-key case.
    if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
      adWebCardInfo.cardUrl = "";
    }
    adWebCardInfo.cardData = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
      adWebCardInfo.cardData = "";
    }
    adWebCardInfo.cardShowPlayCount = jsonObject.optInt(StringDecoder.decode("", ""));
    adWebCardInfo.cardShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
    adWebCardInfo.cardDelayTime = jsonObject.optLong(StringDecoder.decode("", ""));
  }

  /**
   * Returns the caller's object when one is passed, or a new one created here.
   */
  private static JSONObject buildJson(
      AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // 0L fields are omitted because parsing restores 0L for an absent key. For example,
    // cardShowTime 0 writes nothing, while 3000 writes the key and reads back as 3000.
    if (adWebCardInfo.typeLandscape != 0L) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adWebCardInfo.typeLandscape);
    }
    if (adWebCardInfo.typePortrait != 0L) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adWebCardInfo.typePortrait);
    }
    if (adWebCardInfo.cardUrl != null && !adWebCardInfo.cardUrl.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adWebCardInfo.cardUrl);
    }
    if (adWebCardInfo.cardData != null && !adWebCardInfo.cardData.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adWebCardInfo.cardData);
    }
    if (adWebCardInfo.cardShowPlayCount != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adWebCardInfo.cardShowPlayCount);
    }
    if (adWebCardInfo.cardShowTime != 0L) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adWebCardInfo.cardShowTime);
    }
    if (adWebCardInfo.cardDelayTime != 0L) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adWebCardInfo.cardDelayTime);
    }
    return jSONObject;
  }
}
