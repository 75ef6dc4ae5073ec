/*
 * Converts AppInfoJsHandler.AppInfo to and from a JSONObject for the JsonParser interface, with
 * parseJson and toJson each casting the model and handing off to one private reader or writer. The
 * reader fills three ints, ten text fields and three flags. The writer emits a field only when it
 * holds a non-default value, so the two stay in step: an omitted key reads back as "", 0 or false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoJsonParser3  implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Casting throws ClassCastException if a model of another type is passed.
        readAppInfo((AppInfoJsHandler.AppInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeAppInfo((AppInfoJsHandler.AppInfo) jsonModel, json);
    }

    /**
     * With a null object the model keeps its previous values.
     */
    private static void readAppInfo(AppInfoJsHandler.AppInfo appInfo, JSONObject obj) {
        if (obj == null) {
            return;
        }
        appInfo.type = obj.optInt(StringDecoder.decode("", ""));
        appInfo.appName = obj.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null"; this and the matching checks below
        // store "" instead, so callers see one empty value for both missing and null keys.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // optInt also accepts numeric strings, so "42" reads as 42, while a missing or non-numeric
        // value becomes 0.
        appInfo.versionCode = obj.optInt(StringDecoder.decode("", ""));
        appInfo.appSize = obj.optInt(StringDecoder.decode("", ""));
        appInfo.md5 = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.deepLink = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.deepLink)) {
            appInfo.deepLink = "";
        }
        appInfo.icon = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.desc = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.desc)) {
            appInfo.desc = "";
        }
        appInfo.appId = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.permissionUrl = obj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.permissionUrl)) {
            appInfo.permissionUrl = "";
        }
        // optBoolean yields false for a missing or non-boolean value.
        appInfo.isDirectDownload = obj.optBoolean(StringDecoder.decode("", ""));
        appInfo.hasPermission = obj.optBoolean(StringDecoder.decode("", ""));
        appInfo.hasPrivacy = obj.optBoolean(StringDecoder.decode("", ""));
    }

    /**
     * Writes into the caller's object when one is given, so keys already present and not covered
     * here are left as they were.
     */
    private static JSONObject writeAppInfo(AppInfoJsHandler.AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A type of 0 is left out, and the reader then restores 0 through the optInt default.
        if (appInfo.type != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.type);
        }
        // Both null and "" are skipped, so a null field is written the same way as an empty one
        // and reads back as "".
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.pkgName);
        }
        if (appInfo.version != null && !appInfo.version.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.versionCode);
        }
        if (appInfo.appSize != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.appSize);
        }
        if (appInfo.md5 != null && !appInfo.md5.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.md5);
        }
        if (appInfo.url != null && !appInfo.url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.url);
        }
        if (appInfo.deepLink != null && !appInfo.deepLink.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.deepLink);
        }
        if (appInfo.icon != null && !appInfo.icon.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.icon);
        }
        if (appInfo.desc != null && !appInfo.desc.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.desc);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.appId);
        }
        if (appInfo.permissionUrl != null && !appInfo.permissionUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.permissionUrl);
        }
        // Only true flags are written; false is the reader's default, so omitting it loses
        // nothing.
        if (appInfo.isDirectDownload) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.isDirectDownload);
        }
        if (appInfo.hasPermission) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.hasPermission);
        }
        if (appInfo.hasPrivacy) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), appInfo.hasPrivacy);
        }
        // Returns the same object that was filled, which is the new one when the argument was
        // null.
        return json;
    }
}
