/*
 * Converts a RewardMonitorInfo to and from a JSONObject, field by field, as the JsonParser for
 * that model. parseJson and toJson only cast the model and hand it to two private static helpers.
 * The helpers read or write numeric, boolean and string fields, each under its own key taken from
 * StringDecoder.decode. Reading fills every field and falls back to 0, false or an empty string.
 * Writing skips every field still at those values, so a field left out on writing reads back as
 * that same default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Stateless: each call works only on the model and JSONObject passed in, so one instance can serve
 * any number of models.
 */
public final class RewardMonitorInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a RewardMonitorInfo, so
        // this parser must only be paired with that type.
        parseFromJson((RewardMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((RewardMonitorInfo) model, json);
    }

    /**
     * Overwrites every field of info, even those whose key is absent, so values set before the
     * call do not survive. A null json returns at once and leaves info unchanged.
     */
    private static void parseFromJson(RewardMonitorInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number, which
        // is the same 0 that buildJson treats as not set. The optLong calls below behave the same
        // way.
        info.loadType = json.optInt(StringDecoder.decode("", ""));
        info.loadStatus = json.optInt(StringDecoder.decode("", ""));
        info.adCount = json.optInt(StringDecoder.decode("", ""));
        info.loadDataDuration = json.optLong(StringDecoder.decode("", ""));
        info.downloadDuration = json.optLong(StringDecoder.decode("", ""));
        info.totalDuration = json.optLong(StringDecoder.decode("", ""));
        info.downloadType = json.optInt(StringDecoder.decode("", ""));
        info.downloadSize = json.optLong(StringDecoder.decode("", ""));
        info.creativeId = json.optLong(StringDecoder.decode("", ""));
        info.videoUrl = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text of JSONObject.NULL.toString(), so that text is
        // mapped back to empty. A real string value "null" is emptied too. The same check follows
        // each string field below.
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
        }
        info.videoDuration = json.optLong(StringDecoder.decode("", ""));
        info.dataLoadInterval = json.optLong(StringDecoder.decode("", ""));
        info.dataDownloadInterval = json.optLong(StringDecoder.decode("", ""));
        info.adSceneType = json.optInt(StringDecoder.decode("", ""));
        info.renderDuration = json.optLong(StringDecoder.decode("", ""));
        info.currentDuration = json.optLong(StringDecoder.decode("", ""));
        info.pageStatus = json.optInt(StringDecoder.decode("", ""));
        info.subStage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.subStage)) {
            info.subStage = "";
        }
        info.launchFrom = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.launchFrom)) {
            info.launchFrom = "";
        }
        info.rewardType = json.optInt(StringDecoder.decode("", ""));
        info.taskType = json.optInt(StringDecoder.decode("", ""));
        info.taskStep = json.optInt(StringDecoder.decode("", ""));
        info.posId = json.optLong(StringDecoder.decode("", ""));
        info.materialType = json.optInt(StringDecoder.decode("", ""));
        info.materialRenderType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
            info.materialRenderType = "";
        }
        info.operationType = json.optInt(StringDecoder.decode("", ""));
        info.tkRenderType = json.optInt(StringDecoder.decode("", ""));
        info.callbackType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.callbackType)) {
            info.callbackType = "";
        }
        // optBoolean gives false when the key is absent or not a boolean, which is the value
        // buildJson leaves out.
        info.enableRewardLayoutOptimise = json.optBoolean(StringDecoder.decode("", ""));
        info.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decode("", ""));
        info.rewardTaskType = json.optInt(StringDecoder.decode("", ""));
        info.interceptReason = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.interceptReason)) {
            info.interceptReason = "";
        }
    }

    /**
     * Writes into the caller's json when one is given and returns that same object; otherwise it
     * writes into a new one. Fields at their default are skipped, not removed, so a reused json
     * keeps any earlier value under those keys.
     */
    private static JSONObject buildJson(RewardMonitorInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is passed to JsonUtils2.putValue only when non-zero. For example,
        // with loadType 0 the key is left out, and parseFromJson reads the missing key back as 0
        // through optInt.
        if (info.loadType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.loadType);
        }
        if (info.loadStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.loadStatus);
        }
        if (info.adCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adCount);
        }
        if (info.loadDataDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.loadDataDuration);
        }
        if (info.downloadDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadDuration);
        }
        if (info.totalDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.totalDuration);
        }
        if (info.downloadType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadType);
        }
        if (info.downloadSize != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.downloadSize);
        }
        if (info.creativeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.creativeId);
        }
        // Strings are written only when non-null and non-empty, so both null and "" read back as
        // "" in parseFromJson.
        if (info.videoUrl != null && !info.videoUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.videoUrl);
        }
        if (info.videoDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.videoDuration);
        }
        if (info.dataLoadInterval != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.dataLoadInterval);
        }
        if (info.dataDownloadInterval != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.dataDownloadInterval);
        }
        if (info.adSceneType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adSceneType);
        }
        if (info.renderDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.renderDuration);
        }
        if (info.currentDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.currentDuration);
        }
        if (info.pageStatus != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.pageStatus);
        }
        if (info.subStage != null && !info.subStage.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.subStage);
        }
        if (info.launchFrom != null && !info.launchFrom.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.launchFrom);
        }
        if (info.rewardType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.rewardType);
        }
        if (info.taskType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.taskType);
        }
        if (info.taskStep != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.taskStep);
        }
        if (info.posId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.posId);
        }
        if (info.materialType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.materialType);
        }
        if (info.materialRenderType != null && !info.materialRenderType.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.materialRenderType);
        }
        if (info.operationType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.operationType);
        }
        if (info.tkRenderType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.tkRenderType);
        }
        if (info.callbackType != null && !info.callbackType.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.callbackType);
        }
        // Booleans are written only when true; false is carried by the key being absent, which
        // optBoolean reads back as false.
        if (info.enableRewardLayoutOptimise) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.enableRewardLayoutOptimise);
        }
        if (info.enableFullscreenLayoutOptimise) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.enableFullscreenLayoutOptimise);
        }
        if (info.rewardTaskType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.rewardTaskType);
        }
        if (info.interceptReason != null && !info.interceptReason.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.interceptReason);
        }
        // Returns the instance that was filled, so a caller that passed its own json already holds
        // the result.
        return json;
    }
}
