/*
 * Converts an AdInfo.DownloadSafeInfo between its fields and a JSONObject whose keys come from
 * StringDecoder.getCodeMap. The JsonParser overrides cast the generic model and delegate to two
 * private static methods, one that reads and one that writes. Most fields follow the same rule
 * both ways: they are read with an opt* default and written only when not null, empty, 0 or false.
 * Two boolean flags break this rule: they are read with a fallback built from a decoded string and
 * are always written. The nested compliance info is rebuilt on every read and always written
 * through its own model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadSafeInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((AdInfo.DownloadSafeInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.DownloadSafeInfo) model, jSONObject);
    }

    /**
     * A null object returns at once and keeps every existing field, complianceInfo included.
     * Otherwise each field below is replaced.
     */
    private static void parseFromJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns a JSON null as the text "null". This check turns that into an empty
        // string, as do the checks after each later string field.
        downloadSafeInfo.permissionInfo = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // Package size defaults to 0 when the key is missing or not numeric.
        downloadSafeInfo.packageSize = jSONObject.optLong(StringDecoder.getCodeMap("", ""));
        downloadSafeInfo.appVersion = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // These two switches default to false when missing. This matches toJson, which writes them
        // only when true.
        downloadSafeInfo.secWindowPopNoWifiSwitch = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""));
        downloadSafeInfo.secWindowPopSwitch = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""));
        // The fallback here is the boolean value of a decoded string. new Boolean(s) is true only
        // when s equals "true" ignoring case and is false for any other text, so a missing key
        // takes whichever of the two that string gives.
        downloadSafeInfo.downloadPauseEnable = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""), new Boolean(StringDecoder.getCodeMap("", "")).booleanValue());
        downloadSafeInfo.windowPopUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        // Read with its own decoded fallback, which is evaluated the same way as the one for
        // downloadPauseEnable.
        downloadSafeInfo.webPageTipbarSwitch = jSONObject.optBoolean(StringDecoder.getCodeMap("", ""), new Boolean(StringDecoder.getCodeMap("", "")).booleanValue());
        downloadSafeInfo.webPageTipbarText = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = jSONObject.optString(StringDecoder.getCodeMap("", ""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A new ComplianceInfo replaces any previous one on every non-null parse, so values from
        // an earlier parse are not carried over. optJSONObject returns null when the key is
        // missing or does not hold an object, and parseJson receives that null as it is.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(jSONObject.optJSONObject(StringDecoder.getCodeMap("", "")));
    }

    /**
     * Fills the given object, or a new one when the argument is null, and returns it. Strings are
     * skipped when null or empty and numbers when 0, so those read back as empty or 0.
     */
    private static JSONObject toJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.corporationName);
        }
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.introductionInfo);
        }
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.introductionInfoUrl);
        }
        // Only true is written. A false value is left out and reads back as false.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written even when false. Its read fallback is not the plain false default, so leaving it
        // out would let a reader substitute that fallback for the stored value.
        JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.windowPopUrl);
        }
        // Always written, for the same reason as downloadPauseEnable.
        JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.autoDownloadUrl);
        }
        // Handed to JsonUtils2.putJsonModel on every call, whatever its state. Reading it back
        // goes through ComplianceInfo.parseJson as in the parse above.
        JsonUtils2.putJsonModel(jSONObject, StringDecoder.getCodeMap("", ""), downloadSafeInfo.complianceInfo);
        return jSONObject;
    }
}
