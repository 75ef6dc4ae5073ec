package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailWebCardInfoParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is of any other type.
        readJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    private static void readJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject json) {
        // A null object returns at once and leaves the model unchanged.
        if (json == null) {
            return;
        }
        // Missing or non-numeric values become 0 through the opt methods rather than throwing.
        detailWebCardInfo.style = json.optInt(StringDecoder.decode("", ""));
        detailWebCardInfo.maxTimeOut = json.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.typeLandscape = json.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.typePortrait = json.optLong(StringDecoder.decode("", ""));
        // optString gives an empty string for a missing key, and the check below covers the JSON
        // null case.
        detailWebCardInfo.cardUrl = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null"; store an empty string instead
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        detailWebCardInfo.cardShowTime = json.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.cardType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject json) {
        // If the caller passes an object, it is filled in place and returned; otherwise a new one
        // is made.
        if (json == null) {
            json = new JSONObject();
        }
        // Each number is written only when non-zero. For example, cardType 0 yields no key, and
        // readJson then restores 0 from optInt's default.
        if (detailWebCardInfo.style != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.typePortrait);
        }
        String cardUrl = detailWebCardInfo.cardUrl;
        // A null or empty cardUrl writes nothing, matching the empty string the reader stores for
        // a missing or null value.
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.cardUrl);
        }
        String cardData = detailWebCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailWebCardInfo.cardType);
        }
        return json;
    }
}
