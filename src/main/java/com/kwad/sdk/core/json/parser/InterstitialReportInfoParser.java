/*
 * Writes and parses an InterstitialReportInfo against one JSONObject. The report is a flat record
 * of status, timing, render, download, video, creative and click fields. parseJson and toJson cast
 * the model and delegate to private static helpers, which walk the fields in the same order.
 * Numeric fields are int or long and strings are read with the opt getters, so absent keys become
 * 0 or empty. The writer leaves out those same defaults, so parsing its own output gives back the
 * source values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialReportInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseReportInfo((InterstitialReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildReportInfo((InterstitialReportInfo) model, json);
    }

    /**
     * A null json leaves every field as it was. Otherwise all nineteen fields are assigned, so
     * values left from an earlier parse are replaced even when their keys are absent.
     */
    private static void parseReportInfo(InterstitialReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.status = json.optInt(StringDecoder.decode("", ""));
        reportInfo.type = json.optInt(StringDecoder.decode("", ""));
        reportInfo.loadDataTime = json.optLong(StringDecoder.decode("", ""));
        reportInfo.renderDuration = json.optLong(StringDecoder.decode("", ""));
        reportInfo.renderType = json.optInt(StringDecoder.decode("", ""));
        reportInfo.expectedRenderType = json.optInt(StringDecoder.decode("", ""));
        reportInfo.materialType = json.optInt(StringDecoder.decode("", ""));
        reportInfo.downloadDuration = json.optLong(StringDecoder.decode("", ""));
        reportInfo.downloadType = json.optInt(StringDecoder.decode("", ""));
        // downloadSize is read as a long, so a size such as 3000000000 bytes, above the int
        // maximum of 2147483647, keeps its value.
        reportInfo.downloadSize = json.optLong(StringDecoder.decode("", ""));
        reportInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        reportInfo.videoUrl = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(reportInfo.videoUrl)) {
            reportInfo.videoUrl = "";
        }
        reportInfo.videoDuration = json.optLong(StringDecoder.decode("", ""));
        reportInfo.playStartedDuration = json.optLong(StringDecoder.decode("", ""));
        // This is the same null-to-empty step used for videoUrl; a literal string "null" sent as
        // abParams also becomes empty.
        reportInfo.abParams = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.abParams)) {
            reportInfo.abParams = "";
        }
        reportInfo.actionType = json.optLong(StringDecoder.decode("", ""));
        reportInfo.callbackType = json.optLong(StringDecoder.decode("", ""));
        reportInfo.clickSceneType = json.optLong(StringDecoder.decode("", ""));
        reportInfo.itemClickType = json.optLong(StringDecoder.decode("", ""));
    }

    /**
     * Adds keys to the caller's JSONObject when one is passed, or to a new one otherwise, and
     * returns it, so the result is never null.
     */
    private static JSONObject buildReportInfo(InterstitialReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Every numeric field has the same guard: a zero int or long is skipped. A report with
        // only status 1 and creativeId 42 set therefore produces a two-key object.
        if (reportInfo.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.status);
        }
        if (reportInfo.type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.type);
        }
        if (reportInfo.loadDataTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.loadDataTime);
        }
        if (reportInfo.renderDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.renderDuration);
        }
        if (reportInfo.renderType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.renderType);
        }
        if (reportInfo.expectedRenderType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.expectedRenderType);
        }
        if (reportInfo.materialType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.materialType);
        }
        if (reportInfo.downloadDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.downloadDuration);
        }
        if (reportInfo.downloadType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.downloadType);
        }
        if (reportInfo.downloadSize != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.downloadSize);
        }
        if (reportInfo.creativeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.creativeId);
        }
        // Strings are written only when non-null and non-empty, matching the parse side, which
        // turns missing and JSON-null values into empty.
        if (reportInfo.videoUrl != null && !reportInfo.videoUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.videoUrl);
        }
        if (reportInfo.videoDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.videoDuration);
        }
        if (reportInfo.playStartedDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.playStartedDuration);
        }
        if (reportInfo.abParams != null && !reportInfo.abParams.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.abParams);
        }
        if (reportInfo.actionType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.actionType);
        }
        if (reportInfo.callbackType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.callbackType);
        }
        if (reportInfo.clickSceneType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.clickSceneType);
        }
        if (reportInfo.itemClickType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), reportInfo.itemClickType);
        }
        return json;
    }
}
