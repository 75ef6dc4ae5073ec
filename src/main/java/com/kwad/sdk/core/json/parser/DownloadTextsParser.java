/*
 * Serializes the three label strings of AdMatrixInfo.DownloadTexts to and from a JSONObject keyed
 * by StringDecoder.getCodeMap results. The public JsonParser methods cast the model and pass it to
 * private static readers and writers. Empty text is treated as absent in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadTextsParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((AdMatrixInfo.DownloadTexts) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.DownloadTexts) model, jSONObject);
    }

    /**
     * A null object leaves the labels as they were. Otherwise a missing key sets its label to
     * empty, and a JSON null, which optString returns as "null", is cleared to empty too.
     */
    private static void parseFromJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadTexts.adActionDescription = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    /**
     * Appends to the supplied object, or to a new one, only the labels that are non-null and
     * non-empty, and returns that object.
     */
    private static JSONObject toJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadTexts.openAppLabel);
        }
        return jSONObject;
    }
}
