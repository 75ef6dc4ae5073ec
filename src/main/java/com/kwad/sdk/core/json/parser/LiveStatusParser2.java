/*
 * Converts a LiveStatusInfo, with its status code, watching and like counters, durations and their
 * display strings, to and from a JSONObject. parseJson and toJson cast the generic model and
 * delegate to private static helpers keyed by StringDecoder.decode results. Reading assigns every
 * field from the object. Writing adds only fields that differ from their defaults, meaning numbers
 * other than 0 and strings that are neither null nor empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveStatusParser2 implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((LiveStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((LiveStatusInfo) jsonModel, jSONObject);
    }

    private static void parseFields(LiveStatusInfo liveStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        liveStatusInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        // optLong reads a missing key as 0, the same value writeFields skips.
        liveStatusInfo.totalWatchingDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        liveStatusInfo.watchingUserCount = jSONObject.optInt(StringDecoder.decode("", ""));
        liveStatusInfo.displayWatchingUserCount = jSONObject.optString(StringDecoder.decode("", ""));
        // optString turns an explicit JSON null into the text of JSONObject.NULL, so this check
        // maps it back to an empty string. A missing key already gives an empty string.
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayWatchingUserCount)) {
            liveStatusInfo.displayWatchingUserCount = "";
        }
        liveStatusInfo.liveDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        liveStatusInfo.likeUserCount = jSONObject.optInt(StringDecoder.decode("", ""));
        liveStatusInfo.displayLikeUserCount = jSONObject.optString(StringDecoder.decode("", ""));
        // The like-count display string gets the same JSON-null normalization, so both display
        // fields end up empty rather than holding that text.
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayLikeUserCount)) {
            liveStatusInfo.displayLikeUserCount = "";
        }
    }

    private static JSONObject writeFields(LiveStatusInfo liveStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is omitted and reads back as 0 through optInt.
        if (liveStatusInfo.status != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.watchingUserCount);
        }
        // Empty display strings are dropped; for example, a displayWatchingUserCount of "" adds no
        // entry, and parsing the result back still yields "".
        if (liveStatusInfo.displayWatchingUserCount != null && !liveStatusInfo.displayWatchingUserCount.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.likeUserCount);
        }
        if (liveStatusInfo.displayLikeUserCount != null && !liveStatusInfo.displayLikeUserCount.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatusInfo.displayLikeUserCount);
        }
        return jSONObject;
    }
}
