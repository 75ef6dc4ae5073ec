/*
 * Reads and writes the user name and content strings of a live message item under decoded keys.
 * Parsing turns the JSON null marker into an empty string, and writing leaves out either field
 * when it is null or empty. The interface methods cast the generic model to the item type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveMessageItemAdapter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, json);
    }

    private static void parseJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        if (json == null) {
            // A null object leaves both fields unchanged.
            return;
        }
        adLiveMessageItemInfo.userName = json.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value. Mapping it to an empty string
        // means toJson will later omit the field.
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject toJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        // Passing null creates a new object; otherwise the keys are added to the caller's object.
        if (json == null) {
            json = new JSONObject();
        }
        String userName = adLiveMessageItemInfo.userName;
        // An empty name is skipped just like a null one, so it never reaches the output.
        if (userName != null && !userName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveMessageItemInfo.userName);
        }
        String content = adLiveMessageItemInfo.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveMessageItemInfo.content);
        }
        return json;
    }
}
