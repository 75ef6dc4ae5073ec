/*
 * Converts an AdMatrixInfo.FeedInfo, whose only field is a nested AdInteractionInfo. Parsing and
 * serialising of that nested object are delegated to the object itself and to
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.FeedInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((AdMatrixInfo.FeedInfo) model, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each parse creates a new AdInteractionInfo that replaces the old one, even when the
            // nested key is missing. In that case optJSONObject yields null, and that null is
            // passed to the nested parseJson.
            feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJsonFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // This field has no null or empty guard, unlike the scalar fields of the other parsers;
        // putJsonModel is called on every write.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), feedInfo.interactionInfo);
        return jSONObject;
    }
}
