/*
 * Converts a FeedErrorInfo to and from JSON as three long fields. Each public method casts the
 * model and passes it to a static helper. Zero acts as the absent value in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedErrorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((FeedErrorInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((FeedErrorInfo) model, jSONObject);
    }

    private static void parseFields(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong returns 0 when the key is missing or its value cannot be converted, so such
            // input cannot be told apart from a stored 0.
            feedErrorInfo.materialType = jSONObject.optLong(StringDecoder.decode("", ""));
            feedErrorInfo.width = jSONObject.optLong(StringDecoder.decode("", ""));
            feedErrorInfo.feedType = jSONObject.optLong(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJsonFields(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are left out to match that default. For example, width 0 writes no key and
        // parses back as 0, so the round trip keeps the value.
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedErrorInfo.feedType);
        }
        return jSONObject;
    }
}
