/*
 * Serializes and parses AdInfo.AdvertiserInfo through JsonParser methods that cast the model and
 * delegate to private static helpers. Parsing reads ten fields: one long, one boolean, one int and
 * seven strings. Writing skips any field equal to its parse default (0, false, null or ""). As a
 * result, JSON produced by buildJson parses back to the same values, except that null strings come
 * back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdvertiserInfoJsonParser implements JsonParser {
  /**
   * Throws ClassCastException for any model that is not an AdvertiserInfo.
   */
  @Override
  public final void parseFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
  }

  /**
   * Returns at once on null input, leaving every field as it was.
   */
  private static void parseFields(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optLong yields 0L for a missing id, which is the same value buildJson treats as absent.
    advertiserInfo.userId = jsonObject.optLong(StringDecoder.decode("", ""));
    // Each string is read with optString, which gives "" for a missing key. The literal "null"
    // that a JSON null produces is then cleared to "", so parsing never leaves these fields null.
    advertiserInfo.userName = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
      advertiserInfo.userName = "";
    }
    advertiserInfo.rawUserName = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
      advertiserInfo.rawUserName = "";
    }
    advertiserInfo.userGender = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
      advertiserInfo.userGender = "";
    }
    advertiserInfo.portraitUrl = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
      advertiserInfo.portraitUrl = "";
    }
    advertiserInfo.adAuthorText = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
      advertiserInfo.adAuthorText = "";
    }
    advertiserInfo.authorIconGuide = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
      advertiserInfo.authorIconGuide = "";
    }
    // optBoolean gives false when the key is missing or the value is neither a boolean nor its
    // string form.
    advertiserInfo.followed = jsonObject.optBoolean(StringDecoder.decode("", ""));
    advertiserInfo.fansCount = jsonObject.optInt(StringDecoder.decode("", ""));
    advertiserInfo.brief = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
      advertiserInfo.brief = "";
    }
  }

  /**
   * Writes into the caller's object when given, otherwise into a new one, and returns it.
   */
  private static JSONObject buildJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (advertiserInfo.userId != 0L) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), advertiserInfo.userId);
    }
    // Null and "" are both skipped. A userName of null therefore parses back as "", not null.
    if (advertiserInfo.userName != null && !advertiserInfo.userName.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.userName);
    }
    if (advertiserInfo.rawUserName != null && !advertiserInfo.rawUserName.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.rawUserName);
    }
    if (advertiserInfo.userGender != null && !advertiserInfo.userGender.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.userGender);
    }
    if (advertiserInfo.portraitUrl != null && !advertiserInfo.portraitUrl.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.portraitUrl);
    }
    if (advertiserInfo.adAuthorText != null && !advertiserInfo.adAuthorText.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.adAuthorText);
    }
    if (advertiserInfo.authorIconGuide != null && !advertiserInfo.authorIconGuide.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.authorIconGuide);
    }
    // Only true is written, since false matches optBoolean's default.
    if (advertiserInfo.followed) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), advertiserInfo.followed);
    }
    if (advertiserInfo.fansCount != 0) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), advertiserInfo.fansCount);
    }
    if (advertiserInfo.brief != null && !advertiserInfo.brief.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), advertiserInfo.brief);
    }
    return jSONObject;
  }
}
