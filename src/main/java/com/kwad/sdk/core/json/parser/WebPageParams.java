package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebPageParams implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.data.WebPageData) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.data.WebPageData) model, jsonObject);
    }

    private static void readFields(com.kwad.components.core.webview.data.WebPageData webPageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            webPageParams.url = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webPageParams.url)) {
                webPageParams.url = "";
            }
            webPageParams.title = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webPageParams.title)) {
                webPageParams.title = "";
            }
            webPageParams.params = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webPageParams.params)) {
                webPageParams.params = "";
            }
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.data.WebPageData webPageParams, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (webPageParams.url != null && !webPageParams.url.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webPageParams.url);
        }
        if (webPageParams.title != null && !webPageParams.title.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webPageParams.title);
        }
        if (webPageParams.params != null && !webPageParams.params.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webPageParams.params);
        }
        return result;
    }
}
