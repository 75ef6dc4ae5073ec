/*
 * Maps an AdTrackLog to and from a JSONObject through the JsonParser interface, where
 * parseFromJson and toJson cast the generic model and hand off to two private static helpers.
 * Reading fills every field from its key with org.json opt accessors, so a missing key yields 0 or
 * an empty string instead of an exception. Writing emits only fields that differ from those
 * defaults, so a written object parsed again gives back the same field values. Keys come from
 * StringDecoder.decode at each use rather than from literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTrackLogJsonParser implements JsonParser {
  /**
   * The cast throws ClassCastException when handed any model other than an AdTrackLog.
   */
  @Override
  public final void parseFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((AdTrackLog) jsonModel, jsonObject);
  }

  /**
   * Returns the object it wrote into: the caller's jsonObject when one is given, otherwise a fresh
   * one.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((AdTrackLog) jsonModel, jsonObject);
  }

  /**
   * Leaves the model untouched when jsonObject is null. Otherwise it reassigns every field, so a
   * value already in the model is replaced by the default even when its key is absent from the
   * JSON.
   */
  private static void parseFields(AdTrackLog adTrackLog, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adTrackLog.templateId = jsonObject.optString(StringDecoder.decode("", ""));
    // A JSON null under the key comes back from optString as the text "null", and this maps it to
    // "" so it reads like a missing key. A genuine string "null" is cleared the same way.
    if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
      adTrackLog.templateId = "";
    }
    adTrackLog.sceneId = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
      adTrackLog.sceneId = "";
    }
    // optInt returns 0 for a missing key or for a value that is neither a number nor a numeric
    // string, so 0 stands for both an absent field and an explicit zero.
    adTrackLog.preLandingPageSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.preLandingPageShowType = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.adLiveSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.adTkLiveSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.adLiveComponentReady = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.serverCheckSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.rewardAdvanceSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.rewardSkipShowTime = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.isPlugin = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.apiSdkVersion = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
      adTrackLog.apiSdkVersion = "";
    }
    adTrackLog.rewardDetailStatusBarHeight = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.rewardDetailCallPositionY = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackLog.screenOrientation = jsonObject.optInt(StringDecoder.decode("", ""));
  }

  /**
   * When the caller passes an object, fields are added to it and that same instance is returned. A
   * null target gets a new JSONObject.
   */
  private static JSONObject buildJson(AdTrackLog adTrackLog, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Strings are skipped when null or empty. Parsing turns a missing key into "", so skipping
    // loses nothing on a round trip, except that a null field reads back as "".
    if (adTrackLog.templateId != null && !adTrackLog.templateId.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.templateId);
    }
    if (adTrackLog.sceneId != null && !adTrackLog.sceneId.equals("")) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.sceneId);
    }
    // Zero is the parse default for ints, so a field of 0 is omitted. For example,
    // preLandingPageSwitch = 0 writes no key and reads back as 0, while 1 writes the key and reads
    // back as 1.
    if (adTrackLog.preLandingPageSwitch != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageSwitch);
    }
    if (adTrackLog.preLandingPageShowType != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageShowType);
    }
    if (adTrackLog.adLiveSwitch != 0) {
      JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.adLiveSwitch);
    }
    if (adTrackLog.adTkLiveSwitch != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.adTkLiveSwitch);
    }
    if (adTrackLog.adLiveComponentReady != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.adLiveComponentReady);
    }
    if (adTrackLog.serverCheckSwitch != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.serverCheckSwitch);
    }
    if (adTrackLog.rewardAdvanceSwitch != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardAdvanceSwitch);
    }
    if (adTrackLog.rewardSkipShowTime != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardSkipShowTime);
    }
    if (adTrackLog.isPlugin != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.isPlugin);
    }
    if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals("")) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.apiSdkVersion);
    }
    if (adTrackLog.rewardDetailStatusBarHeight != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailStatusBarHeight);
    }
    if (adTrackLog.rewardDetailCallPositionY != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailCallPositionY);
    }
    if (adTrackLog.screenOrientation != 0) {
      JsonUtils2.putValue(
          jSONObject, StringDecoder.decode("", ""), adTrackLog.screenOrientation);
    }
    return jSONObject;
  }
}
