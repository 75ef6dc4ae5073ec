package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaPageParams implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.tachikoma.data.TachikomaPageData) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.tachikoma.data.TachikomaPageData) model, jsonObject);
    }

    private static void readFields(com.kwad.components.core.webview.tachikoma.data.TachikomaPageData tachikomaPageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            tachikomaPageParams.url = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(tachikomaPageParams.url)) {
                tachikomaPageParams.url = "";
            }
            tachikomaPageParams.title = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(tachikomaPageParams.title)) {
                tachikomaPageParams.title = "";
            }
            tachikomaPageParams.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.data.TachikomaPageData tachikomaPageParams, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (tachikomaPageParams.url != null && !tachikomaPageParams.url.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), tachikomaPageParams.url);
        }
        if (tachikomaPageParams.title != null && !tachikomaPageParams.title.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), tachikomaPageParams.title);
        }
        if (tachikomaPageParams.enabled) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), tachikomaPageParams.enabled);
        }
        return result;
    }
}
