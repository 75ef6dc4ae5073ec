/*
 * Copies an AdTemplate to and from a JSONObject: parseJson and toJson cast the model and hand it
 * to two static helpers that read or write one key per field. Scalars are read with opt getters,
 * so absent keys fall back to zero, false or an empty string. Nested models (the AdInfo list,
 * scene, player status, page info, status info and pre-cache config) are rebuilt as new objects
 * that parse their own sub-objects. Serialization skips most scalar fields that hold those
 * defaults, so parsing the output restores them, while the few fields with other fallbacks are
 * written regardless.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTemplateAdapter
    implements JsonParser {
  /**
   * Fills ad in place. A null json returns at once and leaves every field as it was; a non-null
   * one overwrites every field read below, whether or not its key is present.
   */
  private static void parseTemplate(AdTemplate ad, JSONObject json) {
    if (json == null) {
      return;
    }
    // optString turns a JSON null value into the text "null". The check below maps that, and a
    // literal "null" string, to an empty string, the same result as a missing key, and every
    // string field here follows this pattern.
    ad.mOriginJString = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.mOriginJString)) {
      ad.mOriginJString = "";
    }
    ad.posId = json.optLong(StringDecoder.decode("", ""));
    ad.adStyle = json.optInt(StringDecoder.decode("", ""));
    ad.type = json.optInt(StringDecoder.decode("", ""));
    ad.contentType = json.optInt(StringDecoder.decode("", ""));
    // A new list replaces any earlier one, so entries never build up across parses, and a missing
    // or non-array value leaves it empty.
    ad.adInfoList = new ArrayList<AdInfo>();
    JSONArray jsonArray = json.optJSONArray(StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        AdInfo adInfo = new AdInfo();
        // One AdInfo is built and added per array slot, so a three-element array yields three
        // entries in source order.
        adInfo.parseJson(jsonArray.optJSONObject(i));
        ad.adInfoList.add(adInfo);
      }
    }
    ad.impAdExtra = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.impAdExtra)) {
      ad.impAdExtra = "";
    }
    ad.llsid = json.optLong(StringDecoder.decode("", ""));
    ad.mIsFromContent = json.optBoolean(StringDecoder.decode("", ""));
    ad.extra = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.extra)) {
      ad.extra = "";
    }
    ad.mUniqueId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.mUniqueId)) {
      ad.mUniqueId = "";
    }
    ad.mBidEcpm = json.optLong(StringDecoder.decode("", ""));
    // The scene object is created before parsing, so after a parse mAdScene is a fresh instance
    // even when its key is absent; the other nested models below follow the same order.
    ad.mAdScene = new SceneImpl();
    ad.mAdScene.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    ad.realShowType = json.optInt(StringDecoder.decode("", ""));
    ad.mInitVoiceStatus = json.optInt(StringDecoder.decode("", ""));
    ad.mMediaPlayerType = json.optInt(StringDecoder.decode("", ""));
    ad.mVideoPlayerStatus = new VideoPlayerStatus();
    ad.mVideoPlayerStatus.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // Unlike the other numeric fields, this read and the next use a fallback parsed from a decoded
    // string instead of zero when the key is absent or not numeric. toJson writes both
    // unconditionally so that this fallback never replaces a stored zero on the next read.
    ad.mOutClickTimeParam = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    ad.mVisibleTimeParam = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    ad.mIsLeftSlipStatus = json.optInt(StringDecoder.decode("", ""));
    ad.mPhotoResponseType = json.optInt(StringDecoder.decode("", ""));
    ad.mPageInfo = new PageInfo();
    ad.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    // Boolean(String) is true only for the text "true", in any letter case, so this fallback is
    // whatever the decoded string parses to; fromCache below uses the same scheme.
    ad.mIsForceJumpLandingPage =
        json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    ad.mIsAudioEnable = json.optBoolean(StringDecoder.decode("", ""));
    ad.mRewardVerifyCalled = json.optBoolean(StringDecoder.decode("", ""));
    ad.isWebViewDownload = json.optBoolean(StringDecoder.decode("", ""));
    ad.watched = json.optBoolean(StringDecoder.decode("", ""));
    ad.converted = json.optBoolean(StringDecoder.decode("", ""));
    ad.fromCache =
        json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    ad.loadDataTime = json.optLong(StringDecoder.decode("", ""));
    ad.showStartTime = json.optLong(StringDecoder.decode("", ""));
    ad.notNetworkRequest = json.optBoolean(StringDecoder.decode("", ""));
    ad.downloadDuration = json.optLong(StringDecoder.decode("", ""));
    ad.adLoadTotalTime = json.optLong(StringDecoder.decode("", ""));
    ad.adShowStartTimeStamp = json.optLong(StringDecoder.decode("", ""));
    ad.mAdStatusInfo = new AdStatusInfo();
    ad.mAdStatusInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    ad.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    ad.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    ad.isNativeRewardPreview = json.optBoolean(StringDecoder.decode("", ""));
    ad.mInstallApkFromSDK = json.optBoolean(StringDecoder.decode("", ""));
    ad.mInstallApkFormUser = json.optBoolean(StringDecoder.decode("", ""));
    ad.mClickOpenAppStore = json.optBoolean(StringDecoder.decode("", ""));
    ad.mDataLoadTraceElement = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.mDataLoadTraceElement)) {
      ad.mDataLoadTraceElement = "";
    }
    ad.mDataCacheTraceElement = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(ad.mDataCacheTraceElement)) {
      ad.mDataCacheTraceElement = "";
    }
  }

  /**
   * Writes into the given object, or into a new one when json is null, and returns it, so callers
   * can merge these fields into an existing JSONObject. Zero numbers, false flags and null or
   * empty strings are left out, and parseTemplate reads absent keys back as those same values.
   */
  private static JSONObject serializeTemplate(AdTemplate ad, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (ad.mOriginJString != null && !ad.mOriginJString.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mOriginJString);
    }
    if (ad.posId != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.posId);
    }
    if (ad.adStyle != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.adStyle);
    }
    if (ad.type != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.type);
    }
    if (ad.contentType != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.contentType);
    }
    // The info list and the nested models are passed to JsonUtils2 without a guard, so any
    // handling of null or empty values is left to it.
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.adInfoList);
    if (ad.impAdExtra != null && !ad.impAdExtra.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.impAdExtra);
    }
    if (ad.llsid != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.llsid);
    }
    if (ad.mIsFromContent) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mIsFromContent);
    }
    if (ad.extra != null && !ad.extra.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.extra);
    }
    if (ad.mUniqueId != null && !ad.mUniqueId.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mUniqueId);
    }
    if (ad.mBidEcpm != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mBidEcpm);
    }
    JsonUtils2.putModel(json, StringDecoder.decode("", ""), ad.mAdScene);
    if (ad.realShowType != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.realShowType);
    }
    if (ad.mInitVoiceStatus != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mInitVoiceStatus);
    }
    if (ad.mMediaPlayerType != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mMediaPlayerType);
    }
    JsonUtils2.putModel(json, StringDecoder.decode("", ""), ad.mVideoPlayerStatus);
    // Always written, because omitting a zero here would make parseTemplate substitute its decoded
    // fallback instead of zero on the next read.
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mOutClickTimeParam);
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mVisibleTimeParam);
    if (ad.mIsLeftSlipStatus != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mIsLeftSlipStatus);
    }
    if (ad.mPhotoResponseType != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mPhotoResponseType);
    }
    JsonUtils2.putModel(json, StringDecoder.decode("", ""), ad.mPageInfo);
    // Written even when false for the same reason: its parse fallback comes from a decoded string,
    // not from false.
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mIsForceJumpLandingPage);
    if (ad.mIsAudioEnable) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mIsAudioEnable);
    }
    if (ad.mRewardVerifyCalled) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mRewardVerifyCalled);
    }
    if (ad.isWebViewDownload) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.isWebViewDownload);
    }
    if (ad.watched) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.watched);
    }
    if (ad.converted) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.converted);
    }
    // Always written for the same reason as mIsForceJumpLandingPage, since its read also uses a
    // decoded fallback.
    JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.fromCache);
    if (ad.loadDataTime != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.loadDataTime);
    }
    if (ad.showStartTime != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.showStartTime);
    }
    if (ad.notNetworkRequest) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.notNetworkRequest);
    }
    if (ad.downloadDuration != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.downloadDuration);
    }
    if (ad.adLoadTotalTime != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.adLoadTotalTime);
    }
    if (ad.adShowStartTimeStamp != 0) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.adShowStartTimeStamp);
    }
    JsonUtils2.putModel(json, StringDecoder.decode("", ""), ad.mAdStatusInfo);
    JsonUtils2.putModel(json, StringDecoder.decode("", ""), ad.adVideoPreCacheConfig);
    if (ad.isNativeRewardPreview) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.isNativeRewardPreview);
    }
    if (ad.mInstallApkFromSDK) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mInstallApkFromSDK);
    }
    if (ad.mInstallApkFormUser) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mInstallApkFormUser);
    }
    if (ad.mClickOpenAppStore) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mClickOpenAppStore);
    }
    if (ad.mDataLoadTraceElement != null && !ad.mDataLoadTraceElement.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mDataLoadTraceElement);
    }
    if (ad.mDataCacheTraceElement != null && !ad.mDataCacheTraceElement.equals("")) {
      JsonUtils2.putValue(json, StringDecoder.decode("", ""), ad.mDataCacheTraceElement);
    }
    return json;
  }

  /**
   * The model must be an AdTemplate, or the cast throws ClassCastException; it is filled in place.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseTemplate((AdTemplate)model, json);
  }

  /**
   * Returns the object from serializeTemplate, which is json itself when json is non-null.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return serializeTemplate((AdTemplate)model, json);
  }
}
