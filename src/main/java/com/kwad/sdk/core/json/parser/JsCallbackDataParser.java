/*
 * Moves JsCallbackData's single string between the model and a JSONObject. parseJson and toJson
 * cast the model and delegate to private static helpers. On parse, an absent key, a JSON null and
 * a literal "null" string all become the empty string. On write, empty or null data is left out,
 * so these cases cannot be told apart after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsDownloadHandler.JsCallbackData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsCallbackDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCallbackData((JsCallbackData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCallbackData((JsCallbackData) model, json);
    }

    /**
     * With a null json the field keeps its previous value and is not reset.
     */
    private static void parseCallbackData(JsCallbackData callbackData, JSONObject json) {
        if (json == null) {
            return;
        }
        callbackData.data = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(callbackData.data)) {
            callbackData.data = "";
        }
    }

    private static JSONObject buildCallbackData(JsCallbackData callbackData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (callbackData.data != null && !callbackData.data.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), callbackData.data);
        }
        return json;
    }
}
