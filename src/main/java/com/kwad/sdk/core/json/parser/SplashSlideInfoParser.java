/*
 * Maps an AdMatrixInfo.SplashSlideInfo to and from JSON. It holds two strings (title, subtitle),
 * two ints (style, convertDistance) and a nested DownloadTexts model. readFields and writeFields
 * do the work behind the JsonParser methods. The nested model is read by its own parseJson and
 * written through JsonUtils2.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashSlideInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.SplashSlideInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((AdMatrixInfo.SplashSlideInfo) model, json);
        return result;
    }

    private static void readFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each string is normalised so that a missing key, or text equal to JSONObject.NULL, ends
        // up as "" and never null.
        splashSlideInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        splashSlideInfo.style = json.optInt(StringDecoder.decode("", ""));
        splashSlideInfo.convertDistance = json.optInt(StringDecoder.decode("", ""));
        // A new DownloadTexts is created before parsing, so downloadTexts is non-null after any
        // read of non-null json. This holds even when the nested object is missing and
        // optJSONObject passes null.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    /**
     * A null json is replaced by a new object. Otherwise the caller's object gains the fields and
     * is returned.
     */
    private static JSONObject writeFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashSlideInfo.title != null && !splashSlideInfo.title.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashSlideInfo.title);
        }
        if (splashSlideInfo.subtitle != null && !splashSlideInfo.subtitle.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashSlideInfo.subtitle);
        }
        // Ints equal to 0 are left out. For example, style 2 with convertDistance 0 writes only
        // the style key, and reading it back sets convertDistance to 0 again.
        if (splashSlideInfo.style != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashSlideInfo.convertDistance);
        }
        // The nested model is handed over with no null check, unlike the scalar fields above.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), splashSlideInfo.downloadTexts);
        return json;
    }
}
