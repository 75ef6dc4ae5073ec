/*
 * Maps a DownloadParams model to and from a flat JSONObject with one key per field, each key
 * string produced at call time by StringDecoder.getCodeMap. The two JsonParser entry points only
 * cast the generic model and hand it to private static workers, so any other JsonModel subtype
 * fails with ClassCastException. Reading fills every field from an optString, optLong, optInt or
 * optBoolean default. Writing drops each field that holds its default, so across a round trip an
 * absent key and a default value (empty string, 0, false) mean the same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadParamsParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((DownloadParams) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((DownloadParams) model, jSONObject);
    }

    /**
     * Overwrites every field of the given model. A null JSON object returns at once and leaves the
     * model as it was rather than resetting it. Missing keys become an empty string, 0 or false
     * through the opt* defaults.
     */
    private static void parseFromJson(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString renders a JSON null as the text "null". Comparing against
        // JSONObject.NULL.toString() maps that, and also a real "null" string, to empty. The same
        // pattern repeats for each string field below.
        downloadParams.mDownloadid = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }
        downloadParams.mAppName = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }
        downloadParams.mPkgname = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }
        downloadParams.mVersion = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }
        downloadParams.mVersionCode = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }
        // Size is read as a long with default 0 and needs no null check, since optLong never
        // yields a string. A non-numeric value also gives 0.
        downloadParams.mAppSize = jSONObject.optLong(StringDecoder.getCodeMap("", ""));
        downloadParams.mFileMd5 = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }
        downloadParams.mFileUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }
        downloadParams.mAppIcon = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }
        downloadParams.mShortDesc = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }
        // Task id, like downloadPlace further down, defaults to 0 when the key is missing or not
        // numeric.
        downloadParams.mTaskId = jSONObject.optInt(StringDecoder.getCodeMap("", ""));
        downloadParams.filePath = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }
        // Both flags default to false, which is also the value toJson leaves out, so they survive
        // a round trip.
        downloadParams.requestInstallPermission = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""));
        downloadParams.downloadEnablePause = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""));
        downloadParams.downloadPlace = jSONObject.optInt(StringDecoder.getCodeMap("", ""));
    }

    /**
     * Writes into the caller's object when one is given, otherwise into a fresh one, and returns
     * that object. Each field is added only when it differs from its default, so a model with
     * every field at its default adds no keys.
     */
    private static JSONObject toJson(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are both skipped, so parsing the result yields "" for them, never
        // null.
        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mDownloadid);
        }
        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mAppName);
        }
        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mPkgname);
        }
        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mVersion);
        }
        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mVersionCode);
        }
        // Only exactly 0 is skipped; a negative size is still written.
        if (downloadParams.mAppSize != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mAppSize);
        }
        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mFileMd5);
        }
        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mFileUrl);
        }
        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mAppIcon);
        }
        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mShortDesc);
        }
        if (downloadParams.mTaskId != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.mTaskId);
        }
        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.filePath);
        }
        // False flags are omitted, and a reader gets false back from optBoolean's default.
        if (downloadParams.requestInstallPermission) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.downloadEnablePause);
        }
        if (downloadParams.downloadPlace != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadParams.downloadPlace);
        }
        return jSONObject;
    }
}
