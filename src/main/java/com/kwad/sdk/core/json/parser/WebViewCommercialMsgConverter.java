/*
 * Converts a WebViewCommercialMsg to and from a JSONObject for the JsonParser interface. The
 * public overrides cast the model and delegate to private static workers. Reading maps missing or
 * null strings to empty text and keeps the two nested objects as raw JSONObjects. Writing leaves
 * out empty strings and a zero rate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewCommercialMsgConverter implements JsonParser {

    /**
     * Throws ClassCastException if the model is not a WebViewCommercialMsg, and toJson casts the
     * same way.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewCommercialMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewCommercialMsg) model, json);
    }

    private static void parseJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        // A null object returns at once and leaves the model unchanged.
        if (json == null) {
            return;
        }
        webViewCommercialMsg.category = json.optString(StringDecoder.decode("", ""));
        // JSONObject.NULL turns into the text "null", so a JSON null becomes an empty string, as a
        // missing key already does.
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // Both fields hold the JSONObject as read, not a copy made here, and are null when the key
        // is missing or is not an object.
        webViewCommercialMsg.msg = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.extraParam = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.eventId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble gives NaN, not 0, for a missing or non-numeric entry.
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode("", ""));
        webViewCommercialMsg.suffixRatio = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject toJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        // A null target gets a new object; otherwise keys go into the caller's object, which is
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        if (category != null && !category.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.primaryKey);
        }
        // Both nested objects are written on every call, even when they are null.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.msg);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.eventId);
        }
        // A rate of exactly 0.0 is left out.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        // Returning early here has the same effect as the guards above: an empty or null
        // suffixRatio is not written.
        if (suffixRatio == null || suffixRatio.equals("")) {
            return json;
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.suffixRatio);
        return json;
    }
}
