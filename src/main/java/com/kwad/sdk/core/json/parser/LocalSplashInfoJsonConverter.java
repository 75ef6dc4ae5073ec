/*
 * Maps a LocalSplashInfo's timestamp and show count to and from a flat JSONObject under keys
 * returned by StringDecoder.decode; the JsonParser methods cast the generic JsonModel and delegate
 * to typed overloads.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link LocalSplashInfo} to and from JSON.
 */
public final class LocalSplashInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((LocalSplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((LocalSplashInfo) jsonModel, json);
    }

    /**
     * Both fields are overwritten when json is non-null, and an absent key gives 0. A null json
     * leaves the object unchanged.
     */
    private static void parseJson(LocalSplashInfo localSplashInfo, JSONObject json) {
        if (json != null) {
            localSplashInfo.timestamp = json.optLong(StringDecoder.decode("", ""));
            localSplashInfo.showCount = json.optInt(StringDecoder.decode("", ""));
        }
    }

    /**
     * Zero values are left out. For example, a show count of 0 produces no key and reads back as 0
     * through optInt's default. The passed-in object is filled and returned, or a new one when it
     * is null.
     */
    private static JSONObject toJson(LocalSplashInfo localSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localSplashInfo.timestamp != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), localSplashInfo.timestamp);
        }
        if (localSplashInfo.showCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), localSplashInfo.showCount);
        }
        return json;
    }
}
