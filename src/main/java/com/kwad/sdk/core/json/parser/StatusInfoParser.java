/*
 * Maps a StatusInfo to and from JSON. It has two ints (resultCode, errorType), nested SplashAdInfo
 * and NativeAdRequestInfo models, and a list of AdStatusInfo entries taken from an array. Nested
 * models and list items parse themselves through their own parseJson. On write, the models go
 * through JsonUtils2.putJsonModel and the list through putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdStatusInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((StatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((StatusInfo) model, json);
        return result;
    }

    private static void readFields(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        statusInfo.resultCode = json.optInt(StringDecoder.decode("", ""));
        statusInfo.errorType = json.optInt(StringDecoder.decode("", ""));
        // Both nested models are created before parsing. They are non-null after any read of
        // non-null json, even when their objects are absent.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // adInfoList is replaced by a fresh list on every read and stays empty if the array is
        // missing. Each element becomes one AdStatusInfo even when optJSONObject returns null for
        // it, so the list size equals the array length.
        statusInfo.adInfoList = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdStatusInfo item = new AdStatusInfo();
                item.parseJson(array.optJSONObject(i));
                statusInfo.adInfoList.add(item);
            }
        }
    }

    private static JSONObject writeFields(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero ints are omitted, while the nested models and the list are written without any
        // guard.
        if (statusInfo.resultCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), statusInfo.resultCode);
        }
        if (statusInfo.errorType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), statusInfo.errorType);
        }
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), statusInfo.splashAdInfo);
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), statusInfo.nativeAdRequestInfo);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), statusInfo.adInfoList);
        return json;
    }
}
