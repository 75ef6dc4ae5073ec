/*
 * Maps PhotoInfo.VideoInfo to and from a JSONObject for the JsonParser interface: three text
 * fields, a long duration, three ints and four double ratios. Most fields are written only when
 * non-default and read back through the optString, optLong, optInt or optDouble defaults, while
 * the width and height ratios carry their own fallbacks on read and are therefore written every
 * time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readVideoInfo((PhotoInfo.VideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoInfo((PhotoInfo.VideoInfo) jsonModel, json);
    }

    private static void readVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        videoInfo.videoUrl = obj.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null, so it is stored as "", the same as a
        // missing key.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        // optLong and optInt give 0 for a missing or non-numeric value.
        videoInfo.duration = obj.optLong(StringDecoder.decode("", ""));
        videoInfo.size = obj.optInt(StringDecoder.decode("", ""));
        videoInfo.width = obj.optInt(StringDecoder.decode("", ""));
        videoInfo.height = obj.optInt(StringDecoder.decode("", ""));
        // Without a fallback, optDouble returns NaN for a missing or non-numeric value, not 0.0.
        videoInfo.leftRatio = obj.optDouble(StringDecoder.decode("", ""));
        videoInfo.topRatio = obj.optDouble(StringDecoder.decode("", ""));
        // fallback ratios are parsed from decoded strings
        videoInfo.widthRatio = obj.optDouble(StringDecoder.decode("", ""),
                new Double(StringDecoder.decode("", "")).doubleValue());
        // As with widthRatio, the fallback is built before the lookup, and new Double throws
        // NumberFormatException if the decoded text is not a number.
        videoInfo.heightRatio = obj.optDouble(StringDecoder.decode("", ""),
                new Double(StringDecoder.decode("", "")).doubleValue());
    }

    private static JSONObject writeVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.videoUrl);
        }
        if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.manifest);
        }
        if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.height);
        }
        // A NaN ratio passes this test because NaN compares unequal to 0.0, so only an exact 0.0
        // is skipped.
        if (videoInfo.leftRatio != 0.0d) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.topRatio);
        }
        // Written even when 0.0, since an absent key would make the reader substitute its fallback
        // rather than keep the stored ratio.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.widthRatio);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), videoInfo.heightRatio);
        return json;
    }
}
