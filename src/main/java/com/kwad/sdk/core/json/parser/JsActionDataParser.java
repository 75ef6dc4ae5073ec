/*
 * Carries JsActionData's single int actionType between the model and a JSONObject. parseJson and
 * toJson cast the model and delegate to private static helpers. A missing key reads as 0, and 0 is
 * never written, so a default model produces an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsActionHandler.JsActionData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsActionDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseActionData((JsActionData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildActionData((JsActionData) model, json);
    }

    private static void parseActionData(JsActionData actionData, JSONObject json) {
        if (json == null) {
            return;
        }
        actionData.actionType = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Returns the caller's object with the key added, or a new object when json is null, so the
     * result is never null.
     */
    private static JSONObject buildActionData(JsActionData actionData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (actionData.actionType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), actionData.actionType);
        }
        return json;
    }
}
