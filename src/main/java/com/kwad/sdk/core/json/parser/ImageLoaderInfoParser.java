/*
 * Carries the three integer counts and the double duration of an ImageLoaderInfo in and out of a
 * JSONObject. The JsonParser methods cast and delegate, parsing reads every field, and writing
 * skips zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ImageLoaderInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((ImageLoaderInfo) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((ImageLoaderInfo) jsonModel, json);
    }

    private static void parseFromJson(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        imageLoaderInfo.totalCount = json.optInt(StringDecoder.decode("", ""));
        imageLoaderInfo.failedCount = json.optInt(StringDecoder.decode("", ""));
        imageLoaderInfo.successCount = json.optInt(StringDecoder.decode("", ""));
        // optDouble returns NaN rather than 0 when the key is absent or not numeric, so a missing
        // duration does not read back the way the integer counts do.
        imageLoaderInfo.duration = json.optDouble(StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (imageLoaderInfo.totalCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), imageLoaderInfo.successCount);
        }
        // This is an exact numeric comparison, so only 0.0 and -0.0 are left out; any other value,
        // such as 0.001, is written.
        if (imageLoaderInfo.duration != 0.0d) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), imageLoaderInfo.duration);
        }
        return json;
    }
}
