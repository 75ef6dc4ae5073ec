/*
 * Converts a PhotoInfo between its model form and a JSONObject: one string field plus two nested
 * models, each stored under a key returned by StringDecoder.VrWC. The nested BaseInfo and
 * VideoInfo objects read and write themselves through their own parseJson and through
 * JsonUtils2.putJsonModel. This parser only creates them and decides where they go.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PhotoInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel item, JSONObject json) {
        parseJsonPhotoInfo((PhotoInfo) item, json);
    }

    private static void parseJsonPhotoInfo(PhotoInfo photoInfo, JSONObject json) {
        if (json != null) {
            // A JSON null arrives from optString as the text "null" and is turned into "" below.
            photoInfo.mOriginJString = json.optString(StringDecoder.VrWC("", ""));
            if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
                photoInfo.mOriginJString = "";
            }
            // A new child is made on every parse, even when its key is absent, so nested values
            // from an earlier parse are never carried over.
            photoInfo.baseInfo = new PhotoInfo.BaseInfo();
            // optJSONObject returns null when the key is missing or its value is not an object.
            // That null is passed straight to the child's parseJson.
            photoInfo.baseInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
            photoInfo.videoInfo = new PhotoInfo.VideoInfo();
            photoInfo.videoInfo.parseJson(json.optJSONObject(StringDecoder.VrWC("", "")));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonPhotoInfo((PhotoInfo) model, json);
    }

    private static JSONObject toJsonPhotoInfo(PhotoInfo photoInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // mOriginJString is written only when it holds text.
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            JsonUtils2.putValue(result, StringDecoder.VrWC("", ""), photoInfo.mOriginJString);
        }
        // The two nested models are handed to putJsonModel without a null check in this method.
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), photoInfo.baseInfo);
        JsonUtils2.putJsonModel(result, StringDecoder.VrWC("", ""), photoInfo.videoInfo);
        return result;
    }
}
