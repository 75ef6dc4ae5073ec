/*
 * Maps a WebViewResponse to and from a JSONObject: parseJson and toJson cast the model and call
 * parseFields and toFields, which handle an int status, three strings and a nested
 * WebViewJsParams. The scalars follow the same pattern as the other converters, with defaults on
 * read and omission on write. The nested model is handed to its own parseJson when reading and to
 * JsonUtils2.putModel when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.cache.model.WebViewJsParams;
import com.kwad.sdk.core.webview.cache.model.WebViewResponse;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewResponseConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewResponse) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((WebViewResponse) model, json);
    }

    private static void parseFields(WebViewResponse response, JSONObject json) {
        // A null object leaves every field, including jsParams, as it was.
        if (json == null) {
            return;
        }

        // [status]
        response.status = json.optInt(StringDecoder.decode("", ""));

        // [contentEncoding]
        response.contentEncoding = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(response.contentEncoding)) {
            response.contentEncoding = "";
        }

        // [responseMessage]
        response.responseMessage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(response.responseMessage)) {
            response.responseMessage = "";
        }

        // [responseType]
        response.responseType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(response.responseType)) {
            response.responseType = "";
        }

        // [jsParams] nested model
        (response.jsParams = new WebViewJsParams())
                .parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toFields(WebViewResponse response, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // [status]
        if (response.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), response.status);
        }

        // [contentEncoding]
        String contentEncoding = response.contentEncoding;
        if (contentEncoding != null && !contentEncoding.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), response.contentEncoding);
        }

        // [responseMessage]
        String responseMessage = response.responseMessage;
        if (responseMessage != null && !responseMessage.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), response.responseMessage);
        }

        // [responseType]
        String responseType = response.responseType;
        if (responseType != null && !responseType.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), response.responseType);
        }

        // [jsParams] nested model
        JsonUtils2.putModel(json, StringDecoder.decode("", ""), response.jsParams);

        return json;
    }
}
