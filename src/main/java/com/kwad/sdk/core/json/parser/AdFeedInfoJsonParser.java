/*
 * Converts an AdInfo.AdFeedInfo to and from a JSONObject through its two int fields,
 * videoSoundType and videoAutoPlayType. The interface methods only cast the generic model and hand
 * off to the static helpers, so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

public final class AdFeedInfoJsonParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jsonData) {
        parseAdFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonData) {
        return toJsonAdFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonData);
    }

    private static void parseAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject data) {
        // A null object returns at once and leaves both fields as they were.
        if (data == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value is not numeric, so a missing setting
        // reads back as 0.
        adFeedInfo.videoSoundType = data.optInt(unnamed.StringDecoder.decode("", ""));
        adFeedInfo.videoAutoPlayType = data.optInt(unnamed.StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped on output, which matches parsing, where an omitted key reads back as 0,
        // so a round trip keeps the value.
        if (adFeedInfo.videoSoundType != 0) {
            JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0) {
            JsonUtils2.putValue(json, unnamed.StringDecoder.decode("", ""), adFeedInfo.videoAutoPlayType);
        }
        return json;
    }
}
