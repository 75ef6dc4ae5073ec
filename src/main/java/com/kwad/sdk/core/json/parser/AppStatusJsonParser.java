/*
 * Moves an AppDownloadHandler.AppStatus, made of a progress double and a status int, between a
 * JSONObject and the model through the JsonParser overrides, which cast and delegate to private
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppStatusJsonParser implements JsonParser {
    private static void parseJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppStatus appStatus, JSONObject json) {
        if (json == null) {
            return;
        }

        // optDouble returns NaN, not 0, when the key is missing or not numeric, so progress can be
        // NaN after parsing.
        appStatus.progress = json.optDouble(StringDecoder.decode("", ""));

        appStatus.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppStatus appStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Only a progress of exactly 0.0 is skipped; NaN compares unequal to 0 and so reaches
        // putValue.
        if (appStatus.progress != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appStatus.progress);
        }
        // A status of 0 is left out and reads back as 0 through optInt.
        if (appStatus.status != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appStatus.status);
        }

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppStatus) model, json);
    }
}
