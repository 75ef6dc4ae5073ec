/*
 * Translates an AdMatrixInfo.InterstitialCardInfo to and from JSON by nesting two sub-models, each
 * of which does its own parsing and writing. parseJson and toJson cast the model and delegate to
 * private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialCardInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCardInfo((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCardInfo((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    private static void parseCardInfo(AdMatrixInfo.InterstitialCardInfo cardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each parse replaces any earlier nested object with a fresh one. Its parseJson receives
        // whatever optJSONObject returns, which is null when the key is missing or its value is
        // not an object.
        cardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        cardInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        cardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        cardInfo.cycleAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject buildCardInfo(AdMatrixInfo.InterstitialCardInfo cardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No default-value check guards these writes; both nested models are passed to putModel as
        // they are.
        JsonUtils2.putModel(json, StringDecoder.decode("", ""), cardInfo.interactionInfo);
        JsonUtils2.putModel(json, StringDecoder.decode("", ""), cardInfo.cycleAggregateInfo);
        return json;
    }
}
