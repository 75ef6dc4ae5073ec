/*
 * Converts a download status model to and from org.json objects, reading and writing its status
 * and progress integers. The JsonParser entry points cast the generic model and delegate to the
 * static helpers, so passing any other model type fails with a ClassCastException. Zero values are
 * left out on write, and a missing key reads back as zero, so a round trip keeps every value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadStatusConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AppStatusHandler.DownloadStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AppStatusHandler.DownloadStatus) model, jsonObject);
    }

    private static void fillFromJson(AppStatusHandler.DownloadStatus downloadStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 for an absent or non-numeric key, which matches the zero that toJson
        // skips.
        downloadStatus.status = jsonObject.optInt(StringDecoder.decode("", ""));
        downloadStatus.progress = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AppStatusHandler.DownloadStatus downloadStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (downloadStatus.status != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), downloadStatus.status);
        }
        if (downloadStatus.progress != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), downloadStatus.progress);
        }
        return jsonObject;
    }
}
