/*
 * Converts a FeedWebViewInfo to and from JSON: three string fields, a long durationMs and an int
 * timeType. Each public method casts the model and passes it to a private static helper. On read,
 * a missing string becomes "", a JSON null becomes "", and a missing number becomes 0. On write,
 * those same default values are skipped.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedWebViewInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((FeedWebViewInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((FeedWebViewInfo) model, jSONObject);
    }

    private static void parseFields(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optString returns the text "null" for a JSON null value, and this check turns it
            // into "". The event, url and sceneId reads all do the same, so none of them holds the
            // literal "null" after parsing.
            feedWebViewInfo.event = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
                feedWebViewInfo.event = "";
            }
            feedWebViewInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
                feedWebViewInfo.url = "";
            }
            feedWebViewInfo.sceneId = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
                feedWebViewInfo.sceneId = "";
            }
            // optLong and optInt return 0 for a missing key or an unconvertible value.
            feedWebViewInfo.durationMs = jSONObject.optLong(StringDecoder.decode("", ""));
            feedWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    /**
     * When the caller passes an object, the fields are added to it and that instance is returned;
     * a null target gets a new JSONObject.
     */
    private static JSONObject toJsonFields(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty string is left out. For example, url "" writes nothing, and parsing that
        // output gives url "" again.
        if (!(feedWebViewInfo.event == null || feedWebViewInfo.event.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedWebViewInfo.event);
        }
        if (!(feedWebViewInfo.url == null || feedWebViewInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedWebViewInfo.url);
        }
        if (!(feedWebViewInfo.sceneId == null || feedWebViewInfo.sceneId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedWebViewInfo.sceneId);
        }
        // A zero durationMs or timeType is left out, which matches the 0 that parsing gives for a
        // missing key.
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedWebViewInfo.timeType);
        }
        return jSONObject;
    }
}
