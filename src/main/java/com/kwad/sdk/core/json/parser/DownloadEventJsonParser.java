/*
 * Converts a DownloadEvent between its fields and a JSONObject, covering status, url, package
 * name, download id, file path, error message, size and timings, retry count and error code. The
 * JsonParser overrides cast the generic model and call the private static pair that does the work.
 * Parsing fills each field, defaulting strings to "" and numbers to 0. Writing skips any field
 * still at that default, so a sparse event produces a small object and reading it back gives the
 * same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadEventJsonParser implements JsonParser {
    private static void parseJson(com.kwad.sdk.commercial.download.DownloadEvent download, JSONObject json) {
        // Null input leaves the event as it was instead of resetting its fields.
        if (json == null) {
            return;
        }

        download.status = json.optInt(StringDecoder.decode("", ""));

        download.url = json.optString(StringDecoder.decode("", ""));
        // A JSON null arrives here as the text "null" from optString and is replaced by "", which
        // keeps that text out of the string fields.
        if (JSONObject.NULL.toString().equals(download.url)) {
            download.url = "";
        }

        download.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.packageName)) {
            download.packageName = "";
        }

        download.downloadId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.downloadId)) {
            download.downloadId = "";
        }

        download.filePath = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.filePath)) {
            download.filePath = "";
        }

        download.errorMessage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(download.errorMessage)) {
            download.errorMessage = "";
        }

        // The three long fields use optLong, so values beyond the int range are kept; a missing
        // key gives 0.
        download.fileSize = json.optLong(StringDecoder.decode("", ""));

        download.downloadTime = json.optLong(StringDecoder.decode("", ""));

        download.costTime = json.optLong(StringDecoder.decode("", ""));

        // retryCount and errorCode are ints read with optInt, so a non-numeric value becomes 0
        // rather than throwing.
        download.retryCount = json.optInt(StringDecoder.decode("", ""));

        download.errorCode = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.sdk.commercial.download.DownloadEvent download, JSONObject jsonObject) {
        // Passing an existing object merges these keys into it and returns that same instance.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (download.status != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.status);
        }
        // Strings are written only when non-null and non-empty; an event with only url set and
        // everything else at 0 or empty yields a one-key object.
        if (download.url != null && !download.url.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.url);
        }
        if (download.packageName != null && !download.packageName.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.packageName);
        }
        if (download.downloadId != null && !download.downloadId.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.downloadId);
        }
        if (download.filePath != null && !download.filePath.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.filePath);
        }
        if (download.errorMessage != null && !download.errorMessage.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.errorMessage);
        }
        // Numeric fields equal to 0 are omitted, so a zero errorCode looks the same as one that
        // was never set.
        if (download.fileSize != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.fileSize);
        }
        if (download.downloadTime != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.downloadTime);
        }
        if (download.costTime != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.costTime);
        }
        if (download.retryCount != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.retryCount);
        }
        if (download.errorCode != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), download.errorCode);
        }

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing any model that is not a DownloadEvent throws ClassCastException here.
        parseJson((com.kwad.sdk.commercial.download.DownloadEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.commercial.download.DownloadEvent) model, json);
    }
}
