/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo to and from JSON for the JsonParser contract.
 * The nested StyleInfo is handed to its own parseJson and to JsonUtils2.putJsonModel. Optional
 * strings and style are written only when set, as in the other converters. Five integers are read
 * with a fallback of their own and are always written, so a stored zero survives a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardVideoInteractInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException unless the model is a RewardVideoInteractInfo.
        parseFromJson((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    /**
     * A null json leaves info untouched; otherwise every field is overwritten, missing keys
     * included.
     */
    private static void parseFromJson(AdMatrixInfo.RewardVideoInteractInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        // The fallback is parsed with new Integer before optInt runs, even when the key is
        // present, so fallback text that is not a decimal int throws NumberFormatException. The
        // same pattern holds for the next four fields.
        info.showTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.duration = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.rewardTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.intervalShow = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.dayMaxLimit = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        // style has no explicit fallback, so a missing key reads as 0.
        info.style = json.optInt(StringDecoder.decode("", ""));
        info.successfulMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.successfulMsg)) {
            info.successfulMsg = "";
        }
        info.errorMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.errorMsg)) {
            info.errorMsg = "";
        }
        // styleInfo is replaced by a new StyleInfo on every parse, dropping any earlier one.
        // optJSONObject hands it null when the key is missing or not an object.
        info.styleInfo = new AdMatrixInfo.StyleInfo();
        info.styleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(AdMatrixInfo.RewardVideoInteractInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.templateId != null && !info.templateId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.templateId);
        }
        // These five ints are written even when 0. If a 0 were left out, parseFromJson would find
        // the key missing and substitute its fallback instead of 0.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.showTime);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.duration);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.rewardTime);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.intervalShow);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.dayMaxLimit);
        // Skipping style at 0 is safe for round trips because optInt reads the absent key back as
        // 0.
        if (info.style != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.style);
        }
        if (info.successfulMsg != null && !info.successfulMsg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.successfulMsg);
        }
        if (info.errorMsg != null && !info.errorMsg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.errorMsg);
        }
        // The nested StyleInfo goes through JsonUtils2.putJsonModel, the write-side match for the
        // StyleInfo.parseJson call in parseFromJson.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), info.styleInfo);
        return json;
    }
}
