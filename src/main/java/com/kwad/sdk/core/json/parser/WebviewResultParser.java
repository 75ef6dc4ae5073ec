/*
 * Converts a WebviewResult, with its result code, error message and nested WebRect, to and from a
 * JSONObject. The overrides cast the model and delegate to private static helpers. The nested rect
 * is handled by WebRect's own parseJson on reading and by JsonUtils2.putJsonModel on writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.webview.jsbridge.model.WebRect;
import com.kwad.sdk.core.webview.jsbridge.model.WebviewResult;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebviewResultParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebviewResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebviewResult) jsonModel, jSONObject);
    }

    private static void parseFields(WebviewResult webviewResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webviewResult.resultCode = jSONObject.optInt(StringDecoder.decode("", ""));
        webviewResult.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
        // Maps a JSON-null error message, which optString returns as the text of JSONObject.NULL,
        // back to an empty string.
        if (JSONObject.NULL.toString().equals(webviewResult.errorMsg)) {
            webviewResult.errorMsg = "";
        }
        // Each parse replaces any previous rect with a fresh WebRect. optJSONObject hands its
        // parseJson null when the key is missing or does not hold an object.
        webviewResult.rect = new WebRect();
        webviewResult.rect.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(WebviewResult webviewResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A result code of 0 is omitted and reads back as 0 through optInt.
        if (webviewResult.resultCode != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webviewResult.resultCode);
        }
        if (webviewResult.errorMsg != null && !webviewResult.errorMsg.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webviewResult.errorMsg);
        }
        JsonUtils2.putJsonModel(jSONObject, StringDecoder.decode("", ""), webviewResult.rect);
        return jSONObject;
    }
}
