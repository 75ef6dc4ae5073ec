/*
 * Maps an AdInfo.AdBaseInfo to and from a JSONObject, one field per key, with every key produced
 * by StringDecoder.decode. Reading uses org.json's opt getters throughout, so a missing or
 * unreadable key falls back to 0, false, empty text or an explicit default instead of throwing.
 * Writing leaves out most fields that hold 0, false or empty text, and reading that output again
 * restores those same values. Nested values are handed to AdInfo.MaterialSize, AdInfo.H5Config and
 * ABParams, whose own parseJson and toJson do the inner work.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds no fields; both interface methods forward to static helpers, so one instance can serve any
 * number of models, including from several threads at once.
 */
public final class AdBaseInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast means any JsonModel other than AdInfo.AdBaseInfo fails here with a
        // ClassCastException before any field is read.
        parseAdBaseInfo((AdInfo.AdBaseInfo) model, json);
    }

    // optString yields the text "null" for JSON null values; those are stored as empty strings
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        // A null object is a no-op: the model keeps every earlier value, including the image list
        // and nested objects that a real parse replaces with fresh instances further down.
        if (json != null) {
            // optLong and optInt return 0 when the key is missing or its value can't be read as a
            // number, so a response without this key leaves creativeId at 0, which toJson then
            // omits.
            adBaseInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
            adBaseInfo.adSourceType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.liveStreamId = json.optString(StringDecoder.decode("", ""));
            // The comparison is against the plain text "null", so a value that really was sent as
            // the string "null" is emptied as well, not only a JSON null.
            if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
                adBaseInfo.liveStreamId = "";
            }
            adBaseInfo.universeLiveType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.viewCount = json.optLong(StringDecoder.decode("", ""));
            adBaseInfo.sdkExtraData = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
                adBaseInfo.sdkExtraData = "";
            }
            adBaseInfo.adDescription = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
                adBaseInfo.adDescription = "";
            }
            adBaseInfo.installAppLabel = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
                adBaseInfo.installAppLabel = "";
            }
            adBaseInfo.openAppLabel = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
                adBaseInfo.openAppLabel = "";
            }
            adBaseInfo.adMarkIcon = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
                adBaseInfo.adMarkIcon = "";
            }
            adBaseInfo.adGrayMarkIcon = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
                adBaseInfo.adGrayMarkIcon = "";
            }
            adBaseInfo.adSourceDescription = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
                adBaseInfo.adSourceDescription = "";
            }
            adBaseInfo.adOperationType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.adActionDescription = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
                adBaseInfo.adActionDescription = "";
            }
            adBaseInfo.adActionBarColor = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
                adBaseInfo.adActionBarColor = "";
            }
            adBaseInfo.adShowDuration = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.appName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
                adBaseInfo.appName = "";
            }
            adBaseInfo.realAppName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.realAppName)) {
                adBaseInfo.realAppName = "";
            }
            adBaseInfo.appIconUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
                adBaseInfo.appIconUrl = "";
            }
            adBaseInfo.appPackageName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
                adBaseInfo.appPackageName = "";
            }
            // optInt truncates a fractional JSON number, so a score sent as 4.5 is stored as 4.
            adBaseInfo.appScore = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.appDownloadCountDesc = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
                adBaseInfo.appDownloadCountDesc = "";
            }
            adBaseInfo.appCategory = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
                adBaseInfo.appCategory = "";
            }
            adBaseInfo.appVersion = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
                adBaseInfo.appVersion = "";
            }
            adBaseInfo.corporationName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
                adBaseInfo.corporationName = "";
            }
            // packageSize is read as a long, so sizes above the int range survive.
            adBaseInfo.packageSize = json.optLong(StringDecoder.decode("", ""));
            // The list is replaced on every parse, so entries from an earlier parse never carry
            // over; a missing or non-array key leaves it empty rather than null, which keeps the
            // unconditional write in toJson working.
            adBaseInfo.appImageUrl = new ArrayList<>();
            JSONArray imageUrls = json.optJSONArray(StringDecoder.decode("", ""));
            if (imageUrls != null) {
                for (int i = 0; i < imageUrls.length(); i++) {
                    // Elements are added in array order and each is cast to String, so the array
                    // is expected to hold only strings.
                    adBaseInfo.appImageUrl.add((String) imageUrls.opt(i));
                }
            }
            // A new MaterialSize is created on every parse and filled from the nested object; how
            // a missing nested object is handled is left to MaterialSize.parseJson.
            adBaseInfo.appImageSize = new AdInfo.MaterialSize();
            adBaseInfo.appImageSize.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            adBaseInfo.appDescription = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
                adBaseInfo.appDescription = "";
            }
            adBaseInfo.enableSkipAd = json.optInt(StringDecoder.decode("", ""));
            // Unlike the other integers, this fallback is not 0: it is parsed from decoded text on
            // every call and used when the key is absent or unreadable. The next three cache
            // fields follow the same pattern, with adCacheSecond read as a long.
            adBaseInfo.adCacheSwitch = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adBaseInfo.adCacheSecond = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
            adBaseInfo.adCacheStrategy = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adBaseInfo.adCacheSize = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            // skipSecond and ecpm go back to the plain 0 default, so an absent value is
            // indistinguishable from an explicit 0.
            adBaseInfo.skipSecond = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.ecpm = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.videoPlayedNS = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
                adBaseInfo.videoPlayedNS = "";
            }
            adBaseInfo.videoPlayedNSConfig = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
                adBaseInfo.videoPlayedNSConfig = "";
            }
            adBaseInfo.productName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
                adBaseInfo.productName = "";
            }
            // The AB parameters arrive as a JSON document inside a string value, so they are
            // parsed twice: optString fetches the text, then new JSONObject parses it. A missing
            // key yields empty text, which the JSONObject constructor rejects, so the catch leaves
            // the freshly constructed ABParams as it is. Either way mABParams is never left null,
            // which the write in toJson depends on.
            adBaseInfo.mABParams = new ABParams();
            try {
                adBaseInfo.mABParams.parseJson(new JSONObject(json.optString(StringDecoder.decode("", ""))));
            } catch (Exception ignored) {
                // malformed AB params are ignored
            }
            adBaseInfo.showUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
                adBaseInfo.showUrl = "";
            }
            adBaseInfo.clickUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
                adBaseInfo.clickUrl = "";
            }
            adBaseInfo.convUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
                adBaseInfo.convUrl = "";
            }
            adBaseInfo.adAttributeType = json.optInt(StringDecoder.decode("", ""));
            // Like appImageSize, a new H5Config replaces any earlier one and fills itself from the
            // nested object.
            adBaseInfo.apiExpParam = new AdInfo.H5Config();
            adBaseInfo.apiExpParam.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            adBaseInfo.taskType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.campaignType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.itemType = json.optInt(StringDecoder.decode("", ""));
            adBaseInfo.industryFirstLevelId = json.optInt(StringDecoder.decode("", ""));
            // optBoolean gives false for a missing key and also accepts the strings "true" and
            // "false" in any letter case.
            adBaseInfo.extraClickReward = json.optBoolean(StringDecoder.decode("", ""));
            adBaseInfo.enableClientProofreadTime = json.optBoolean(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast as in parseJson; the returned object is the one built or filled by the helper
        // below.
        return buildAdBaseInfoJson((AdInfo.AdBaseInfo) model, json);
    }

    /**
     * When a JSONObject is passed in, fields are written into it, so keys already present that
     * this method doesn't touch stay, and matching keys are overwritten; the same instance is
     * returned.
     */
    private static JSONObject buildAdBaseInfoJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers are skipped because parsing turns a missing key back into 0: creativeId 0
        // writes no key, and reading the result gives 0 again.
        if (adBaseInfo.creativeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adSourceType);
        }
        String liveStreamId = adBaseInfo.liveStreamId;
        // Null and empty text are both skipped; since parsing yields empty text for a missing key,
        // a null field comes back as "" after a write and read.
        if (!(liveStreamId == null || liveStreamId.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.viewCount);
        }
        String sdkExtraData = adBaseInfo.sdkExtraData;
        if (!(sdkExtraData == null || sdkExtraData.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.sdkExtraData);
        }
        String adDescription = adBaseInfo.adDescription;
        if (!(adDescription == null || adDescription.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adDescription);
        }
        String installAppLabel = adBaseInfo.installAppLabel;
        if (!(installAppLabel == null || installAppLabel.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.installAppLabel);
        }
        String openAppLabel = adBaseInfo.openAppLabel;
        if (!(openAppLabel == null || openAppLabel.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.openAppLabel);
        }
        String adMarkIcon = adBaseInfo.adMarkIcon;
        if (!(adMarkIcon == null || adMarkIcon.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adMarkIcon);
        }
        String adGrayMarkIcon = adBaseInfo.adGrayMarkIcon;
        if (!(adGrayMarkIcon == null || adGrayMarkIcon.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adGrayMarkIcon);
        }
        String adSourceDescription = adBaseInfo.adSourceDescription;
        if (!(adSourceDescription == null || adSourceDescription.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adSourceDescription);
        }
        // Same zero-skip rule as the other integers; adOperationType 0 is simply absent from the
        // output.
        if (adBaseInfo.adOperationType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adOperationType);
        }
        String adActionDescription = adBaseInfo.adActionDescription;
        if (!(adActionDescription == null || adActionDescription.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adActionDescription);
        }
        String adActionBarColor = adBaseInfo.adActionBarColor;
        if (!(adActionBarColor == null || adActionBarColor.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adActionBarColor);
        }
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adShowDuration);
        }
        String appName = adBaseInfo.appName;
        if (!(appName == null || appName.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appName);
        }
        String realAppName = adBaseInfo.realAppName;
        if (!(realAppName == null || realAppName.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.realAppName);
        }
        String appIconUrl = adBaseInfo.appIconUrl;
        if (!(appIconUrl == null || appIconUrl.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appIconUrl);
        }
        String appPackageName = adBaseInfo.appPackageName;
        if (!(appPackageName == null || appPackageName.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appPackageName);
        }
        // appScore follows the zero-skip rule, so a score of 0 writes no key.
        if (adBaseInfo.appScore != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appScore);
        }
        String appDownloadCountDesc = adBaseInfo.appDownloadCountDesc;
        if (!(appDownloadCountDesc == null || appDownloadCountDesc.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appDownloadCountDesc);
        }
        String appCategory = adBaseInfo.appCategory;
        if (!(appCategory == null || appCategory.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appCategory);
        }
        String appVersion = adBaseInfo.appVersion;
        if (!(appVersion == null || appVersion.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appVersion);
        }
        String corporationName = adBaseInfo.corporationName;
        if (!(corporationName == null || corporationName.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.packageSize);
        }
        // Written without any check, even when the list is empty; how JsonUtils2.putValue stores a
        // list is decided there.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appImageUrl);
        // The nested size is always handed to putJsonModel, which serialises the MaterialSize
        // under its own key.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adBaseInfo.appImageSize);
        String appDescription = adBaseInfo.appDescription;
        if (!(appDescription == null || appDescription.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.enableSkipAd);
        }
        // The four cache fields are written even when 0 because their read defaults are not 0: if
        // adCacheSwitch were 0 and the key left out, reading the output would give the decoded
        // default instead of 0.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adCacheSwitch);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adCacheSecond);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adCacheStrategy);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adCacheSize);
        // skipSecond and ecpm return to the zero-skip rule, matching their plain 0 read default.
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.ecpm);
        }
        String videoPlayedNS = adBaseInfo.videoPlayedNS;
        if (!(videoPlayedNS == null || videoPlayedNS.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.videoPlayedNS);
        }
        String videoPlayedNSConfig = adBaseInfo.videoPlayedNSConfig;
        if (!(videoPlayedNSConfig == null || videoPlayedNSConfig.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.videoPlayedNSConfig);
        }
        String productName = adBaseInfo.productName;
        if (!(productName == null || productName.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.productName);
        }
        // The AB parameters are serialised to text and stored as a string, mirroring the double
        // parse in parseAdBaseInfo; this call needs mABParams to be non-null, which a prior parse
        // guarantees.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.mABParams.toJson().toString());
        String showUrl = adBaseInfo.showUrl;
        if (!(showUrl == null || showUrl.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.showUrl);
        }
        String clickUrl = adBaseInfo.clickUrl;
        if (!(clickUrl == null || clickUrl.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.clickUrl);
        }
        String convUrl = adBaseInfo.convUrl;
        if (!(convUrl == null || convUrl.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.adAttributeType);
        }
        // Like appImageSize, the nested H5Config is always written through putJsonModel, without a
        // null or empty check here.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.campaignType);
        }
        if (adBaseInfo.itemType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true, since a missing key reads back as false.
        if (adBaseInfo.extraClickReward) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), adBaseInfo.enableClientProofreadTime);
        }
        // The result holds every non-default field plus the always-written entries above.
        return json;
    }
}
