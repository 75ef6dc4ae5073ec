/*
 * Maps an AdMatrixInfo.SplashActionBarInfo's title string and its nested DownloadTexts model to
 * and from JSON, under keys returned by StringDecoder.decode. The nested object is handled by
 * DownloadTexts' own parseJson and by JsonUtils2.putJsonModel, so this converter owns only the
 * title and the nesting.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link AdMatrixInfo.SplashActionBarInfo} to and from JSON.
 */
public final class SplashActionBarInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json != null) {
            splashActionBarInfo.title = json.optString(StringDecoder.decode("", ""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
                splashActionBarInfo.title = "";
            }
            // A fresh DownloadTexts is created on every non-null parse, even when the nested key
            // is absent, so any earlier instance is replaced. optJSONObject passes null when the
            // key is missing or its value is not an object.
            splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
            splashActionBarInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The title key is written only for a non-empty title, while the nested model is always
        // handed to putJsonModel.
        if (!(splashActionBarInfo.title == null || splashActionBarInfo.title.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashActionBarInfo.title);
        }
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), splashActionBarInfo.downloadTexts);
        return json;
    }
}
