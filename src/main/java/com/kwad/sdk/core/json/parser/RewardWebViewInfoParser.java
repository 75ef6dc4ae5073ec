/*
 * Maps a RewardWebViewInfo to and from a JSONObject, field by field, under keys produced by
 * StringDecoder.decode. parseJson reads six string fields and three numeric ones, turning a JSON
 * null back into "" for each string. toJson writes a key only when its field differs from the
 * default that parseJson would produce for a missing key. Serializing and then parsing therefore
 * restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardWebViewInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The typed overload is chosen statically after the cast; a model of another class fails
        // here with ClassCastException.
        parseJson((RewardWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardWebViewInfo) model, json);
    }

    private static void parseJson(RewardWebViewInfo info, JSONObject json) {
        // When there is no source object, parseJson returns early and the model's earlier values
        // stay.
        if (json == null) {
            return;
        }
        info.event = json.optString(StringDecoder.decode("", ""));
        // For a null JSON value, optString returns the word "null"; comparing with
        // JSONObject.NULL's text maps that back to "".
        if (JSONObject.NULL.toString().equals(info.event)) {
            info.event = "";
        }
        // optInt returns 0 both for an absent key and for a value that cannot be read as a number.
        info.status = json.optInt(StringDecoder.decode("", ""));
        info.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.source = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.source)) {
            info.source = "";
        }
        info.sceneId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sceneId)) {
            info.sceneId = "";
        }
        info.pageType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.pageType)) {
            info.pageType = "";
        }
        // durationMs is read with optLong, so millisecond counts beyond the int range survive; the
        // same 0 default applies when absent.
        info.durationMs = json.optLong(StringDecoder.decode("", ""));
        info.timeType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RewardWebViewInfo info, JSONObject json) {
        // A null target makes toJson allocate and return a fresh object; otherwise the caller's
        // object is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        String event = info.event;
        // Strings are written only when non-null and non-empty, e.g. event "" adds no key,
        // matching the "" that parseJson yields when the key is absent.
        if (event != null && !event.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.event);
        }
        if (info.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.status);
        }
        String url = info.url;
        if (url != null && !url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.url);
        }
        String source = info.source;
        if (source != null && !source.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.source);
        }
        String sceneId = info.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.sceneId);
        }
        String pageType = info.pageType;
        if (pageType != null && !pageType.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.pageType);
        }
        // A zero duration or timeType is left out, so a real value of 0 is indistinguishable from
        // an absent one after a round trip.
        if (info.durationMs != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.durationMs);
        }
        if (info.timeType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.timeType);
        }
        return json;
    }
}
