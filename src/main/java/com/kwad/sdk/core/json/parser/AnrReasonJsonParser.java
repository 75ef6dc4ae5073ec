/*
 * Converts an AnrReason between a JSONObject and its three string fields, mTag, mShortMsg and
 * mLongMsg, with the JsonParser overrides casting and delegating to private static helpers.
 * Reading turns absent or null values into the empty string, and writing leaves out empty ones, so
 * both directions agree on what an empty field looks like.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AnrReasonJsonParser implements JsonParser {
    private static void parseJson(AnrReason anrReason, JSONObject json) {
        if (json == null) {
            return;
        }

        anrReason.mTag = json.optString(StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, and this check turns that, or a
        // literal "null" string, into ""; a missing key already gives "".
        if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
            anrReason.mTag = "";
        }

        anrReason.mShortMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
            anrReason.mShortMsg = "";
        }

        anrReason.mLongMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
            anrReason.mLongMsg = "";
        }
    }

    /**
     * When the caller passes an object, the fields are added to it and that same object is
     * returned, so its existing keys survive unless overwritten.
     */
    private static JSONObject toJson(AnrReason anrReason, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // A null or empty mTag is skipped, and parsing the result gives "" back for it.
        if (anrReason.mTag != null && !anrReason.mTag.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mTag);
        }
        if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mShortMsg);
        }
        if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mLongMsg);
        }

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AnrReason) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AnrReason) model, json);
    }
}
