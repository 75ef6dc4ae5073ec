/*
 * Converts a FeedSlideConf to and from JSON as two int bounds, maxRange and minRange. Each public
 * method casts the model and passes it to a static helper, and zero stands for the absent value
 * both ways.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedSlideConfParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((FeedSlideConf) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((FeedSlideConf) model, jSONObject);
    }

    private static void parseFields(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt returns 0 for a missing or non-numeric key. The two values are stored as
            // read, with no check on how they relate to each other.
            feedSlideConf.maxRange = jSONObject.optInt(StringDecoder.decode("", ""));
            feedSlideConf.minRange = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJsonFields(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A bound of 0 writes no key, and parsing that output gives 0 again, so the round trip
        // keeps the value.
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedSlideConf.minRange);
        }
        return jSONObject;
    }
}
