/*
 * Maps a StatusInfo.SplashAdInfo's daily show count and its nested SplashStyleControl to and from
 * JSON, with keys returned by StringDecoder.decode; the nested part is left to
 * SplashStyleControl.parseJson and JsonUtils2.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link StatusInfo.SplashAdInfo} to and from JSON.
 */
public final class SplashAdInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((StatusInfo.SplashAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((StatusInfo.SplashAdInfo) jsonModel, json);
    }

    private static void parseJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json != null) {
            splashAdInfo.dailyShowCount = json.optInt(StringDecoder.decode("", ""));
            // The nested SplashStyleControl is replaced with a new instance on every non-null
            // parse, whether or not the key is present. optJSONObject gives null for a missing or
            // non-object value.
            splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
            splashAdInfo.splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A daily show count of 0 is omitted and reads back as 0, while the nested model is passed
        // on regardless.
        if (splashAdInfo.dailyShowCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashAdInfo.dailyShowCount);
        }
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), splashAdInfo.splashStyleControl);
        return json;
    }
}
