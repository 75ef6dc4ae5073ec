/*
 * Converts a live message list. Parsing reads a JSON array under a decoded key and turns each
 * element into an AdLiveMessageItemInfo through the item's own parseJson. Writing stores the whole
 * list under a decoded key through JsonUtils.putValue. The interface methods cast the generic
 * model to the list type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebCardLiveListAdapter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, json);
    }

    private static void parseJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced on every non-null parse. Earlier items are dropped, and a missing
        // or non-array value leaves an empty list rather than null.
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                // optJSONObject gives null for an element that is not an object. The item is still
                // added, so the list length always equals the array length.
                adLiveMessageItemInfo.parseJson(array.optJSONObject(i));
                adLiveMessageInfoList.adLiveMessageInfos.add(adLiveMessageItemInfo);
            }
        }
    }

    private static JSONObject toJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written with no null or empty check, unlike the item adapter's fields, so a null list is
        // passed to JsonUtils.putValue as is.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveMessageInfoList.adLiveMessageInfos);
        return json;
    }
}
