/*
 * Maps an AdMatrixInfo.AdDataV2 to and from JSON: one array of TemplateData entries plus 36 nested
 * objects, each filled by its own model's parseJson on input and written by JsonUtils2.putModel on
 * output. The interface methods only cast and hand off to the two static helpers, which keep no
 * state between calls. Both helpers visit the fields in the same order, so a new field needs one
 * line in each, placed at the same position to keep the two lists easy to compare.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so it holds no state between calls.
 */
public final class AdMatrixJsonParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jsonData) {
        // The cast throws ClassCastException for any model that is not an AdDataV2.
        parseAdMatrixInfo((AdMatrixInfo.AdDataV2) jsonModel, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonData) {
        return toJsonAdMatrixInfo((AdMatrixInfo.AdDataV2) jsonModel, jsonData);
    }

    /**
     * With a non-null object, every collection and sub-model on the target is replaced by a fresh
     * instance before it is filled, so nothing from an earlier parse survives. Only a null object
     * leaves the target untouched.
     */
    private static void parseAdMatrixInfo(AdMatrixInfo.AdDataV2 adDataV2, JSONObject data) {
        if (data == null) {
            return;
        }
        // The list is created even when the array key is absent, so after a non-null parse
        // templateDataList is an empty list rather than null.
        adDataV2.templateDataList = new ArrayList<AdMatrixInfo.TemplateData>();
        JSONArray templateDataListArray = data.optJSONArray(unnamed.StringDecoder.decode("", ""));
        if (templateDataListArray != null) {
            // One TemplateData is added per array slot, in array order. A slot that is not an
            // object makes optJSONObject return null, and that null still goes to parseJson, so
            // the list length matches the array length. For example, an array of three slots whose
            // middle one is a number still yields three entries.
            for (int i = 0; i < templateDataListArray.length(); i++) {
                AdMatrixInfo.TemplateData obj = new AdMatrixInfo.TemplateData();
                obj.parseJson(templateDataListArray.optJSONObject(i));
                adDataV2.templateDataList.add(obj);
            }
        }
        // Each sub-model below follows the same two steps: a new instance is assigned first, then
        // its parseJson gets optJSONObject for its key. That lookup gives null when the key is
        // missing or holds something other than an object, yet the field is still set to the new
        // instance.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // halfCardInfo and many of the later TK entries share the plain BaseMatrixTemplate type,
        // so those fields differ only by the key they read, not by how they parse.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // adUnionFeedLiveMediaInfo and the live template entry below reuse FeedInfo, the same type
        // as feedInfo. Each still gets its own instance and reads its own key, so the three never
        // share data.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // splashInfo, neoVideoInfo and fullScreenInfo each have a dedicated type, unlike the
        // BaseMatrixTemplate entries around them.
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // The splash play card, splash end card and top floor entries use their own TK types,
        // while the middle card, action bar and top bar entries above use the base type.
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // The three reward entries each use a dedicated type, so changes to one reward section do
        // not touch the others.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        // preLandingPageTKInfo and installedActivateInfo have dedicated types, and
        // videoImageTKInfo below falls back to the base type.
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        // This is the last of the 36 sub-models; toJsonAdMatrixInfo writes the same fields in this
        // order, ending with the same one.
        adDataV2.videoImageTKInfo.parseJson(data.optJSONObject(unnamed.StringDecoder.decode("", "")));
    }

    /**
     * Fills the caller's object when one is given and returns that same object, otherwise a new
     * one. Unlike the scalar writers in the other parsers here, nothing is skipped for being zero
     * or empty: every field is handed to JsonUtils2 on each call.
     */
    private static JSONObject toJsonAdMatrixInfo(AdMatrixInfo.AdDataV2 adDataV2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The template list goes through putValue, and each sub-model below goes through putModel.
        JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), adDataV2.templateDataList);
        // The sub-models are written in the same order parseAdMatrixInfo reads them, so the two
        // lists can be checked line against line when a field is added or removed.
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.bottomBannerInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.actionBarInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.aggregationCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.halfCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.endCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.interstitialCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.feedInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.feedTKCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.complianceCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.downloadConfirmCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.splashInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.neoVideoInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.fullScreenInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.middleTKCardInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.actionBarTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.topBarTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.splashPlayCardTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.splashEndCardTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.topFloorTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.activityMiddlePageInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.confirmTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.playendTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.activityTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.neoTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.rewardVideoInteractInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.rewardVideoTaskInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.merchantLiveReservationInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.pushTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.splashActionBarInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.videoLiveTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.preLandingPageTKInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.installedActivateInfo);
        JsonUtils2.putModel(json, unnamed.StringDecoder.decode("", ""), adDataV2.videoImageTKInfo);
        // Returns the object that was filled, whether the caller's or the one made above.
        return json;
    }
}
