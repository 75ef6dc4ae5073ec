/*
 * Converts an AdInfo model to and from a JSONObject, one field at a time. The two public methods
 * meet the JsonParser contract by casting the generic model and passing it to private static
 * overloads of the same name. Parsing replaces each nested section with a fresh object and hands
 * that object its sub-object. It reads scalar fields with org.json's opt getters and folds the
 * text "null" to empty. Serialization passes every nested section to putModel but skips scalars
 * holding 0 or an empty string, so those defaults come back from a round trip unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * @see AdInfo
 */
public final class AdInfoParser implements JsonParser {
    /**
     * The cast throws ClassCastException for any model that is not an AdInfo, so this parser must
     * only be paired with AdInfo instances.
     */
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns at once and leaves the model exactly as it was.
     */
    private static void parseFromJson(AdInfo adInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // Each nested section is replaced by a new instance before its parseJson call, even when
        // the key is missing, so older contents are always dropped; what parseJson does with the
        // null that optJSONObject returns for an absent key is decided by each section class.
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        // The list is always replaced by a new empty one, so a missing or non-array entry gives an
        // empty list, never null.
        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.VrWC("", ""));
        if (optJSONArray != null) {
            // optJSONObject(i) returns null for an element that is not an object, yet an
            // AdTrackInfo is still added for it, which keeps list positions aligned with array
            // positions.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                adTrackInfo.parseJson(optJSONArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adTrackInfo);
            }
        }

        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        // optInt and optLong return 0 when the key is absent or not numeric; a missing status
        // therefore stays 0, and toJson then leaves it out.
        adInfo.status = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInfo.progress = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInfo.soFarBytes = jSONObject.optLong(StringDecoder.VrWC("", ""));
        adInfo.totalBytes = jSONObject.optLong(StringDecoder.VrWC("", ""));
        adInfo.downloadFilePath = jSONObject.optString(StringDecoder.VrWC("", ""));
        // optString can yield the text "null" for a JSON null value, and this maps it back to
        // empty so it reads like a missing key; a real string "null" is folded to empty as well.
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        adInfo.downloadId = jSONObject.optString(StringDecoder.VrWC("", ""));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = jSONObject.optLong(StringDecoder.VrWC("", ""));
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        // Two independent AdStyleInfo objects are filled from two different keys; changing one
        // never affects the other.
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.serverExt = jSONObject.optString(StringDecoder.VrWC("", ""));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.ocpcActionType = jSONObject.optInt(StringDecoder.VrWC("", ""));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(jSONObject.optJSONObject(StringDecoder.VrWC("", "")));
        adInfo.trace = jSONObject.optString(StringDecoder.VrWC("", ""));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * When the caller passes an object, fields are written into it, so keys this method does not
     * touch are kept and matching keys are overwritten; when null is passed, a new object is
     * created.
     */
    private static JSONObject toJson(AdInfo adInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Nested sections reach putModel with no null check here, so how a null section is written
        // depends on JsonUtils2.
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adBaseInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.advertiserInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adConversionInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adMaterialInfo);
        // The track list is handed to putValue whole rather than written item by item.
        JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.adTrackInfoList);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.downloadSafeInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.unDownloadConf);
        // Scalars are written only when they differ from the opt getter default; for example a
        // status of 0 produces no key and parses back as 0.
        if (adInfo.status != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0L) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0L) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.totalBytes);
        }
        // Null is tested before equals, so a string field that was never set does not throw a
        // NullPointerException.
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0L) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.mStartDownloadTime);
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adPreloadInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adSplashInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adStyleInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adStyleInfo2);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adAggregateInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adRewardInfo);
        if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.serverExt);
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adStyleConfInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.fullScreenVideoInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adFeedInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adInsertScreenInfo);
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adProductInfo);
        if (adInfo.ocpcActionType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.ocpcActionType);
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.VrWC("", ""), adInfo.adMatrixInfo);
        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.VrWC("", ""), adInfo.trace);
        }
        // Returns the same object it wrote into, whether passed in or newly created.
        return jSONObject;
    }
}
