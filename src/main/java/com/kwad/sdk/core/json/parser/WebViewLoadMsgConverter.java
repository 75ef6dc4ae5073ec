/*
 * Converts a WebViewLoadMsg to and from a JSONObject for the JsonParser interface. It reads a url,
 * an int state and three text fields. The public overrides cast and delegate, and writing leaves
 * out empty strings and a zero state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewLoadMsgConverter implements JsonParser {

    /**
     * Throws ClassCastException if the model is not a WebViewLoadMsg.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewLoadMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewLoadMsg) model, json);
    }

    private static void parseJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        // A null object leaves the model unchanged.
        if (json == null) {
            return;
        }
        webViewLoadMsg.url = json.optString(StringDecoder.decode("", ""));
        // A JSON null or the text "null" becomes an empty string, as a missing key does.
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // A missing or non-numeric state reads as 0.
        webViewLoadMsg.state = json.optInt(StringDecoder.decode("", ""));
        // interval and costTime are read as strings, so a numeric JSON value comes back as its
        // text form.
        webViewLoadMsg.interval = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    private static JSONObject toJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        // A null target gets a new object; otherwise the caller's object is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        String url = webViewLoadMsg.url;
        if (url != null && !url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewLoadMsg.url);
        }
        // A zero state is not written; parseJson reads a missing state back as 0.
        if (webViewLoadMsg.state != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewLoadMsg.state);
        }
        String interval = webViewLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewLoadMsg.interval);
        }
        String failReason = webViewLoadMsg.failReason;
        if (failReason != null && !failReason.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewLoadMsg.failReason);
        }
        String costTime = webViewLoadMsg.costTime;
        // An empty or null costTime ends the method without writing it.
        if (costTime == null || costTime.equals("")) {
            return json;
        }
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), webViewLoadMsg.costTime);
        return json;
    }
}
