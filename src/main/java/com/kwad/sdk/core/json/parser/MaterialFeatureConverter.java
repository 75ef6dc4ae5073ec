/*
 * Maps an AdInfo.AdMaterialInfo.MaterialFeature to and from a JSONObject field by field: the
 * public parseJson and toJson cast the model and delegate to parseFields and toFields. parseFields
 * overwrites every field from its key, using the org.json opt defaults (0, 0L, "") when a key is
 * missing or cannot be converted. toFields writes each field through JsonUtils2.putValue only when
 * it differs from that default, so zero counts and empty strings never appear in the output and
 * read back as the same defaults. Both methods visit the fields in the same order, and the keys
 * come from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MaterialFeatureConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for any other JsonModel.
        parseFields((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }

    private static void parseFields(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        // With no JSON the model is left untouched rather than reset.
        if (json == null) {
            return;
        }

        // [featureType]
        feature.featureType = json.optInt(StringDecoder.decode("", ""));

        // [materialUrl]
        feature.materialUrl = json.optString(StringDecoder.decode("", ""));
        // optString reads a JSON null as the four-letter text "null", so it is stored as "" to
        // match a missing key; each string field below gets the same treatment.
        if (JSONObject.NULL.toString().equals(feature.materialUrl)) {
            feature.materialUrl = "";
        }

        // [photoId]
        feature.photoId = json.optLong(StringDecoder.decode("", ""));

        // [coverUrl]
        feature.coverUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feature.coverUrl)) {
            feature.coverUrl = "";
        }

        // [videoDuration]
        feature.videoDuration = json.optInt(StringDecoder.decode("", ""));

        // [firstFrame]
        feature.firstFrame = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feature.firstFrame)) {
            feature.firstFrame = "";
        }

        // [blurBackgroundUrl]
        feature.blurBackgroundUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feature.blurBackgroundUrl)) {
            feature.blurBackgroundUrl = "";
        }

        // [webpCoverUrl]
        feature.webpCoverUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feature.webpCoverUrl)) {
            feature.webpCoverUrl = "";
        }

        // [videoWidth]
        feature.videoWidth = json.optInt(StringDecoder.decode("", ""));

        // [videoHeight]
        feature.videoHeight = json.optInt(StringDecoder.decode("", ""));

        // [likeCount]
        feature.likeCount = json.optLong(StringDecoder.decode("", ""));

        // [commentCount]
        feature.commentCount = json.optLong(StringDecoder.decode("", ""));

        // [source]
        feature.source = json.optInt(StringDecoder.decode("", ""));

        // [ruleId]
        feature.ruleId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feature.ruleId)) {
            feature.ruleId = "";
        }
    }

    private static JSONObject toFields(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        // A null target makes a fresh object; otherwise the keys are added to the caller's object
        // and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }

        // [featureType]
        if (feature.featureType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.featureType);
        }

        // [materialUrl]
        String materialUrl = feature.materialUrl;
        // Strings are written only when non-null and non-empty, so both "" and null drop the key,
        // and the field reads back as "" either way.
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.materialUrl);
        }

        // [photoId]
        if (feature.photoId != 0L) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.photoId);
        }

        // [coverUrl]
        String coverUrl = feature.coverUrl;
        if (coverUrl != null && !coverUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.coverUrl);
        }

        // [videoDuration]
        if (feature.videoDuration != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.videoDuration);
        }

        // [firstFrame]
        String firstFrame = feature.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.firstFrame);
        }

        // [blurBackgroundUrl]
        String blurBackgroundUrl = feature.blurBackgroundUrl;
        if (blurBackgroundUrl != null && !blurBackgroundUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.blurBackgroundUrl);
        }

        // [webpCoverUrl]
        String webpCoverUrl = feature.webpCoverUrl;
        if (webpCoverUrl != null && !webpCoverUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.webpCoverUrl);
        }

        // [videoWidth]
        if (feature.videoWidth != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.videoWidth);
        }

        // [videoHeight]
        if (feature.videoHeight != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.videoHeight);
        }

        // [likeCount]
        if (feature.likeCount != 0L) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.likeCount);
        }

        // [commentCount]
        if (feature.commentCount != 0L) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.commentCount);
        }

        // [source]
        if (feature.source != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.source);
        }

        // [ruleId]
        String ruleId = feature.ruleId;
        if (ruleId != null && !ruleId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), feature.ruleId);
        }

        return json;
    }
}
