/*
 * Serialises a SplashWebMonitorInfo record: strings event, url and sceneId, ints status and
 * timeType, and a long durationMs. The JsonParser methods cast the model and delegate to
 * readFields and writeFields. Both treat "" and 0 as absent: write drops them, and read restores
 * them through the defaults of optString, optInt and optLong.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashWebMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((SplashWebMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeFields((SplashWebMonitorInfo) model, json);
        return result;
    }

    private static void readFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each string field is normalised: a missing key or text equal to JSONObject.NULL becomes
        // "", so event, url and sceneId are non-null after a read.
        splashWebMonitorInfo.event = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        splashWebMonitorInfo.status = json.optInt(StringDecoder.decode("", ""));
        splashWebMonitorInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read with optLong, so values beyond the int range survive. A missing key
        // gives 0.
        splashWebMonitorInfo.durationMs = json.optLong(StringDecoder.decode("", ""));
        splashWebMonitorInfo.timeType = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * A null json gets a new object. Otherwise fields are added to the caller's object, which is
     * returned.
     */
    private static JSONObject writeFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.sceneId);
        }
        // A duration of 0 ms is not written, so on the reading side it cannot be told apart from a
        // missing duration.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashWebMonitorInfo.timeType);
        }
        return json;
    }
}
