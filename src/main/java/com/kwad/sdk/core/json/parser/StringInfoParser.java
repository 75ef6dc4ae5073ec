/*
 * Serialises the four string fields of a WebViewJsParams to and from a JSONObject. The public
 * JsonParser methods cast the model and delegate. Parsing reads every field and maps the text
 * "null" to "", while writing emits only fields that are non-null and non-empty, so together these
 * keep a round trip stable.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.cache.model.WebViewJsParams;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StringInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((WebViewJsParams) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((WebViewJsParams) jsonModel, json);
    }

    private static void parseFromJson(WebViewJsParams stringInfo, JSONObject json) {
        // A null object returns before any field is touched, so the model keeps its old values.
        if (json == null) {
            return;
        }
        stringInfo.firstValue = json.optString(StringDecoder.decode("", ""));
        // The check also catches a real string "null" sent in the JSON, which is likewise stored
        // as "".
        if (JSONObject.NULL.toString().equals(stringInfo.firstValue)) {
            stringInfo.firstValue = "";
        }
        stringInfo.secondValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(stringInfo.secondValue)) {
            stringInfo.secondValue = "";
        }
        stringInfo.thirdValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(stringInfo.thirdValue)) {
            stringInfo.thirdValue = "";
        }
        stringInfo.fourthValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(stringInfo.fourthValue)) {
            stringInfo.fourthValue = "";
        }
    }

    private static JSONObject writeToJson(WebViewJsParams stringInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is checked and written on its own. For example, if only firstValue and
        // thirdValue are set, putValue is called twice.
        if (stringInfo.firstValue != null && !stringInfo.firstValue.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), stringInfo.firstValue);
        }
        if (stringInfo.secondValue != null && !stringInfo.secondValue.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), stringInfo.secondValue);
        }
        if (stringInfo.thirdValue != null && !stringInfo.thirdValue.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), stringInfo.thirdValue);
        }
        if (stringInfo.fourthValue != null && !stringInfo.fourthValue.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), stringInfo.fourthValue);
        }
        return json;
    }
}
