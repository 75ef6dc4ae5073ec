/*
 * Converts a JsDownloadProgress, made of a double progress, an int status and a long totalBytes,
 * to and from a JSONObject. parseJson and toJson cast the model and delegate to private static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsDownloadHandler.JsDownloadProgress;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsDownloadProgressParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseProgress((JsDownloadProgress) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildProgress((JsDownloadProgress) model, json);
    }

    private static void parseProgress(JsDownloadProgress progress, JSONObject json) {
        if (json == null) {
            return;
        }
        // progress is read with optDouble, so fractions survive: 0.5 stays 0.5 instead of being
        // cut to 0.
        progress.progress = json.optDouble(StringDecoder.decode("", ""));
        progress.status = json.optInt(StringDecoder.decode("", ""));
        progress.totalBytes = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject buildProgress(JsDownloadProgress progress, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A progress of exactly 0.0 is left out like the integer fields, while any nonzero value,
        // however small, is written.
        if (progress.progress != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), progress.progress);
        }
        if (progress.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), progress.status);
        }
        if (progress.totalBytes != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), progress.totalBytes);
        }
        return json;
    }
}
