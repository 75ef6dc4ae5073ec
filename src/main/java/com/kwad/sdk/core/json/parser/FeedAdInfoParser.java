/*
 * Converts an AdStyleInfo.FeedAdInfo to and from JSON: one string field, templateConfig, and one
 * double field, heightRatio. Each public method casts the model and passes it to a private static
 * helper. The string follows the same null-marker and empty-skip rules as the other parsers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((AdStyleInfo.FeedAdInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((AdStyleInfo.FeedAdInfo) model, jSONObject);
    }

    private static void parseFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            feedAdInfo.templateConfig = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // optDouble returns NaN when the key is missing or its value is not numeric, whereas
            // the string fields fall back to "".
            feedAdInfo.heightRatio = jSONObject.optDouble(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJsonFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(feedAdInfo.templateConfig == null || feedAdInfo.templateConfig.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedAdInfo.templateConfig);
        }
        // The test uses exact comparison, so only a heightRatio of exactly 0.0 is left out; any
        // other value, NaN included, is written.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }
}
