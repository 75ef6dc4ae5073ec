package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaSceneParams implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.tachikoma.data.TachikomaSceneData) model, jsonObject);
    }


    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.tachikoma.data.TachikomaSceneData) model, jsonObject);
    }

    private static void readFields(com.kwad.components.core.webview.tachikoma.data.TachikomaSceneData tachikomaSceneParams, JSONObject jsonObject) {
        if (jsonObject == null) {
        } else {
            tachikomaSceneParams.scene = jsonObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.data.TachikomaSceneData tachikomaSceneParams, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (tachikomaSceneParams.scene != 0) {
            JsonUtils2.putValue(result, StringDecoder.decode("", ""), tachikomaSceneParams.scene);
        }
        return result;
    }
}
