/*
 * Wraps AdMatrixInfo.SplashInfo's single nested AdInteractionInfo in JSON under a key returned by
 * StringDecoder.decode, leaving the nested fields to AdInteractionInfo.parseJson and
 * JsonUtils2.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link AdMatrixInfo.SplashInfo} to and from JSON.
 */
public final class SplashInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.SplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.SplashInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json != null) {
            // Every non-null parse replaces interactionInfo with a new instance, so an earlier one
            // is dropped even when the key is missing. A null json keeps the earlier one.
            splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            splashInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model goes to putJsonModel with no check here, and the given or newly created
        // json object is returned.
        JsonUtils2.putJsonModel(json, StringDecoder.decode("", ""), splashInfo.interactionInfo);
        return json;
    }
}
