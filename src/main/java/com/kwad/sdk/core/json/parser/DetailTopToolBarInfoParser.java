package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailTopToolBarInfoParser implements JsonParser {

    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is not a DetailTopToolBarInfo.
        readJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    private static void readJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject json) {
        // With no JSON object, every field keeps whatever value it already had.
        if (json == null) {
            return;
        }
        // optLong returns 0 when the key is missing or its value cannot be read as a number.
        detailTopToolBarInfo.callButtonShowTime = json.optLong(StringDecoder.decode("", ""));
        detailTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null"; store an empty string instead
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        detailTopToolBarInfo.style = json.optInt(StringDecoder.decode("", ""));
        detailTopToolBarInfo.maxTimeOut = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject json) {
        // When the caller supplies no object a new one is built; otherwise the fields are added to
        // the caller's object, and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.callButtonShowTime);
        }
        // The string is read into a local and checked for null before equals is called, since the
        // field may still be null if readJson never ran.
        String callButtonDescription = detailTopToolBarInfo.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = detailTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.rewardIconUrl);
        }
        String rewardCallDescription = detailTopToolBarInfo.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.rewardCallDescription);
        }
        // For example, style 0 produces no key at all, and reading that output back gives optInt's
        // default of 0 again.
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), detailTopToolBarInfo.maxTimeOut);
        }
        return json;
    }
}
