/*
 * Converts VideoCallback.Result, a code, message, video link, three long ids and an extra-data
 * string, to and from a JSONObject for the JsonParser interface. The writer skips zeros and empty
 * or null strings, and the reader fills those back as 0 and "", so a round trip keeps the values,
 * apart from null strings, which come back empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.callback.VideoCallback;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoCallbackResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readVideoResult((VideoCallback.Result) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoResult((VideoCallback.Result) jsonModel, json);
    }

    /**
     * Returns early on a null object, leaving the result as it was.
     */
    private static void readVideoResult(VideoCallback.Result result, JSONObject json) {
        if (json == null) {
            return;
        }
        result.code = json.optInt(StringDecoder.decode("", ""));
        result.msg = json.optString(StringDecoder.decode("", ""));
        // A JSON null arrives from optString as the text "null"; it is replaced by "" here and
        // likewise for videoUrl and extraData.
        if (JSONObject.NULL.toString().equals(result.msg)) {
            result.msg = "";
        }
        result.videoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(result.videoUrl)) {
            result.videoUrl = "";
        }
        // optLong keeps the full 64-bit range and gives 0 for a missing or non-numeric value; a
        // double such as 3.9 is truncated to 3.
        result.llsid = json.optLong(StringDecoder.decode("", ""));
        result.creativeId = json.optLong(StringDecoder.decode("", ""));
        result.sceneId = json.optLong(StringDecoder.decode("", ""));
        result.extraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(result.extraData)) {
            result.extraData = "";
        }
    }

    private static JSONObject writeVideoResult(VideoCallback.Result result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is omitted, and readers get 0 back from optInt, so 0 and absent cannot be
        // told apart in the output.
        if (result.code != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.code);
        }
        if (result.msg != null && !result.msg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.msg);
        }
        if (result.videoUrl != null && !result.videoUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.videoUrl);
        }
        if (result.llsid != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.llsid);
        }
        if (result.creativeId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.creativeId);
        }
        if (result.sceneId != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.sceneId);
        }
        if (result.extraData != null && !result.extraData.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), result.extraData);
        }
        return json;
    }
}
