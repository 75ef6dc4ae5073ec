/*
 * Converts an AdInfo.AdConversionInfo to and from a JSONObject for the JsonParser interface. The
 * two public overrides cast the generic model and hand it to private static workers, which read or
 * write each field under a key from StringDecoder.decode. Reading fills the fields in a fixed
 * order and replaces the nested objects and the deeplink list with fresh instances. Writing leaves
 * out most fields that hold an empty, zero or false value, since parseJson gives those same values
 * back when a key is missing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdConversionInfoConverter implements JsonParser {

    /**
     * Throws ClassCastException if the model is not an AdInfo.AdConversionInfo; toJson below casts
     * the same way.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdInfo.AdConversionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.AdConversionInfo) model, json);
    }

    private static void parseJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject json) {
        // A null object returns at once and leaves every field of the model as it was; nothing is
        // reset to a default.
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key, and JSONObject.NULL turns into the
        // text "null". This check therefore maps a JSON null, or the literal text "null", to an
        // empty string as well. Each string field below repeats the same pattern.
        adConversionInfo.h5Url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        adConversionInfo.h5Type = json.optInt(StringDecoder.decode("", ""));
        adConversionInfo.deeplinkUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // The list is replaced on every call, so items from an earlier parse are dropped. A
        // missing key or a value that is not an array leaves the list empty rather than null.
        adConversionInfo.deeplinkConf = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // optJSONObject returns null for an element that is not an object, and the item is
                // still created and added. The list therefore has as many entries as the array.
                deeplinkItemInfo.parseJson(array.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        adConversionInfo.deeplinkExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.appSecondConfirmationSwitch = json.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.h5SecondConfirmationSwitch = json.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.appDownloadUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = json.optInt(StringDecoder.decode("", ""));
        // The fallback is built by new Integer, which parses the decoded text as a decimal number.
        // It is evaluated before optInt runs, whether or not the key exists. A missing or
        // non-numeric entry takes that parsed value instead of 0.
        adConversionInfo.retryH5TimeStep = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.playableUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        // Both nested models are always new instances, even when the key is absent and
        // optJSONObject passes null to their parseJson.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adConversionInfo.webUriSourceType = json.optInt(StringDecoder.decode("", ""));
        adConversionInfo.callbackUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        adConversionInfo.blockCallbackIfSpam = json.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.needDeeplinkReplaceAdapta = json.optBoolean(StringDecoder.decode("", ""));
        // Uses the same parsed-fallback pattern as retryH5TimeStep. keepPlayingBackOffTime below
        // does the same with a long parsed by new Long.
        adConversionInfo.h5DeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.isSupportKeepPlaying = json.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.keepPlayingBackOffTime = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject json) {
        // A null target gets a new object. Otherwise the keys are added to the caller's object,
        // and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String h5Url = adConversionInfo.h5Url;
        // Null or empty strings are left out, which matches the empty string parseJson gives for a
        // missing key. Ints skip 0 and booleans skip false for the same reason.
        if (h5Url != null && !h5Url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.h5Url);
        }
        if (adConversionInfo.h5Type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.h5Type);
        }
        String deeplinkUrl = adConversionInfo.deeplinkUrl;
        if (deeplinkUrl != null && !deeplinkUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.deeplinkUrl);
        }
        // The deeplink list is written on every call, whatever its size.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.deeplinkConf);
        String deeplinkExtra = adConversionInfo.deeplinkExtra;
        if (deeplinkExtra != null && !deeplinkExtra.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.deeplinkExtra);
        }
        if (adConversionInfo.appSecondConfirmationSwitch) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.appSecondConfirmationSwitch);
        }
        if (adConversionInfo.h5SecondConfirmationSwitch) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.h5SecondConfirmationSwitch);
        }
        String appDownloadUrl = adConversionInfo.appDownloadUrl;
        if (appDownloadUrl != null && !appDownloadUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.appDownloadUrl);
        }
        String marketUrl = adConversionInfo.marketUrl;
        if (marketUrl != null && !marketUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.supportThirdDownload);
        }
        // This is written even when it is 0. Read back without the key, it would take the parsed
        // fallback rather than 0, so leaving it out could change the value. The two timeout fields
        // and keepPlayingBackOffTime are written on every call for the same reason.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.retryH5TimeStep);
        String playableUrl = adConversionInfo.playableUrl;
        if (playableUrl != null && !playableUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.playableUrl);
        }
        // Nested models are written through putJsonModel rather than putValue.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adConversionInfo.playableStyleInfo);
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.webUriSourceType);
        }
        String callbackUrl = adConversionInfo.callbackUrl;
        if (callbackUrl != null && !callbackUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.callbackUrl);
        }
        String callbackUrlInfo = adConversionInfo.callbackUrlInfo;
        if (callbackUrlInfo != null && !callbackUrlInfo.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.callbackUrlInfo);
        }
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adConversionInfo.keepPlayingBackOffTime);
        return json;
    }
}
