package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewCallInfo implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.data.WebCallData) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.data.WebCallData) model, jsonObject);
    }

    private static void readFields(com.kwad.components.core.webview.data.WebCallData webViewCallInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            webViewCallInfo.primaryText = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webViewCallInfo.primaryText)) {
                webViewCallInfo.primaryText = "";
            }
            webViewCallInfo.secondaryText = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webViewCallInfo.secondaryText)) {
                webViewCallInfo.secondaryText = "";
            }
            webViewCallInfo.intValue = jsonObject.optInt(StringDecoder.decode("", ""));
            webViewCallInfo.extraText = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(webViewCallInfo.extraText)) {
                webViewCallInfo.extraText = "";
            }
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.data.WebCallData webViewCallInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (webViewCallInfo.primaryText != null && !webViewCallInfo.primaryText.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webViewCallInfo.primaryText);
        }
        if (webViewCallInfo.secondaryText != null && !webViewCallInfo.secondaryText.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webViewCallInfo.secondaryText);
        }
        if (webViewCallInfo.intValue != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webViewCallInfo.intValue);
        }
        if (webViewCallInfo.extraText != null && !webViewCallInfo.extraText.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), webViewCallInfo.extraText);
        }
        return result;
    }
}
