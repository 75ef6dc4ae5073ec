/*
 * Maps a web view bridge request of three strings to and from a JSONObject. readFields fills each
 * field with optString and turns the text "null" into an empty string, and writeFields copies only
 * fields that are non-null and non-empty. Empty, null and "null" values therefore all come back as
 * an empty string after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.WebViewBridgeModel;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewRequestJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewBridgeModel.WebViewRequest) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewBridgeModel.WebViewRequest) jsonModel, jSONObject);
    }

    private static void readFields(WebViewBridgeModel.WebViewRequest webViewRequest, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives an empty string for a missing key and the text "null" for a JSON null;
        // the following check clears that text, and a genuine string "null" with it.
        webViewRequest.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewRequest.url)) {
            webViewRequest.url = "";
        }
        webViewRequest.method = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewRequest.method)) {
            webViewRequest.method = "";
        }
        webViewRequest.params = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewRequest.params)) {
            webViewRequest.params = "";
        }
    }

    private static JSONObject writeFields(WebViewBridgeModel.WebViewRequest webViewRequest, JSONObject jSONObject) {
        // A null target gets a fresh object, which is what the caller receives.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewRequest.url;
        // An empty or null field is left out, and the other two fields follow the same rule.
        if (str != null && !str.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewRequest.url);
        }
        String str2 = webViewRequest.method;
        if (str2 != null && !str2.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewRequest.method);
        }
        String str3 = webViewRequest.params;
        if (str3 != null && !str3.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewRequest.params);
        }
        return jSONObject;
    }
}
