/*
 * Reads and writes the two integer fields of a DownloadStatus, status and progress, under keys
 * produced by StringDecoder.getCodeMap. The JsonParser overrides only cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.download.model.DownloadStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadStatusParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((DownloadStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((DownloadStatus) model, jSONObject);
    }

    private static void parseFromJson(DownloadStatus downloadStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both fields default to 0 when absent or not numeric, so a missing key and a stored 0
        // look the same.
        downloadStatus.status = jSONObject.optInt(StringDecoder.getCodeMap("", ""));
        downloadStatus.progress = jSONObject.optInt(StringDecoder.getCodeMap("", ""));
    }

    private static JSONObject toJson(DownloadStatus downloadStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out, matching the read default. For example, a status of 0 with a
        // progress of 50 writes only the progress key.
        if (downloadStatus.status != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadStatus.status);
        }
        if (downloadStatus.progress != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadStatus.progress);
        }
        return jSONObject;
    }
}
