/*
 * Copies an ad's style configuration between AdInfo.AdStyleConfInfo and a JSONObject. It covers
 * skip, close-delay, push and card-type settings plus two nested models, AdShowVideoH5Info and
 * NativeAdInfo, which parse and serialize themselves. parseJson rebuilds both nested objects
 * whenever json is non-null, and toJson writes them unconditionally. Scalars with a plain opt
 * default are omitted when they hold that default, while the three read with an explicit fallback
 * are always written so the fallback cannot replace a stored value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Both methods cast the model to AdInfo.AdStyleConfInfo, so another JsonModel type causes a
 * ClassCastException.
 */
public final class StyleConfInfoJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      StyleConfInfoJsonParser.parseStyleConfInfo((AdInfo.AdStyleConfInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return StyleConfInfoJsonParser.styleConfInfoToJson((AdInfo.AdStyleConfInfo) model, json);
   }

   /**
    * With a null json nothing changes. Otherwise every field is assigned, even when its key is
    * missing.
    */
   private static void parseStyleConfInfo(AdInfo.AdStyleConfInfo info, JSONObject json)
   {
       if (json != null) {
           // The decoded fallback goes through new Integer, so it must be decimal text or a
           // NumberFormatException is thrown. It applies when the key is absent or not numeric.
           info.fullScreenSkipShowTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
           info.rewardSkipConfirmSwitch = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
           info.closeDelaySeconds = json.optLong(StringDecoder.decode("", ""));
           info.playableCloseSeconds = json.optLong(StringDecoder.decode("", ""));
           info.rewardVideoInteractSwitch = json.optBoolean(StringDecoder.decode("", ""));
           // A fresh AdShowVideoH5Info replaces any earlier one, and its parseJson receives null
           // when the key is missing or holds no object.
           info.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
           info.adShowVideoH5Info.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.adPushSwitch = json.optBoolean(StringDecoder.decode("", ""));
           info.adPushShowAfterTime = json.optInt(StringDecoder.decode("", ""));
           info.adPushIntervalTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
           // Same pattern as adShowVideoH5Info: the previous NativeAdInfo is discarded on each
           // non-null parse.
           info.nativeAdInfo = new AdInfo.NativeAdInfo();
           info.nativeAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
           info.useNativeForOuterLiveAd = json.optBoolean(StringDecoder.decode("", ""));
           info.adPushDownloadJumpType = json.optInt(StringDecoder.decode("", ""));
           info.actionBarType = json.optInt(StringDecoder.decode("", ""));
           info.endCardType = json.optInt(StringDecoder.decode("", ""));
           info.confirmCardType = json.optInt(StringDecoder.decode("", ""));
           info.innerAdType = json.optInt(StringDecoder.decode("", ""));
       }
   }

   /**
    * Adds keys to the given json and returns it, creating one only when json is null.
    */
   private static JSONObject styleConfInfoToJson(AdInfo.AdStyleConfInfo info, JSONObject json)
   {
       if (json == null) {
           json = new JSONObject();
       }
       // Always written, since an absent key would parse back as the fallback instead of this
       // value.
       JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.fullScreenSkipShowTime);
       JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.rewardSkipConfirmSwitch);
       // A value of 0 is left out because optLong reads the missing key back as 0.
       if (info.closeDelaySeconds != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.closeDelaySeconds);
       }
       if (info.playableCloseSeconds != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.playableCloseSeconds);
       }
       if (info.rewardVideoInteractSwitch) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.rewardVideoInteractSwitch);
       }
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.adShowVideoH5Info);
       if (info.adPushSwitch) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adPushSwitch);
       }
       if (info.adPushShowAfterTime != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adPushShowAfterTime);
       }
       // Unconditional for the same reason as the first two fields: it is read with a fallback.
       JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adPushIntervalTime);
       JsonUtils2.putModel(json, StringDecoder.decode("", ""), info.nativeAdInfo);
       if (info.useNativeForOuterLiveAd) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.useNativeForOuterLiveAd);
       }
       if (info.adPushDownloadJumpType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adPushDownloadJumpType);
       }
       if (info.actionBarType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.actionBarType);
       }
       if (info.endCardType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.endCardType);
       }
       if (info.confirmCardType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.confirmCardType);
       }
       if (info.innerAdType != 0) {
           JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.innerAdType);
       }
       return json;
   }
}
