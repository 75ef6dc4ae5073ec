/*
 * Converts an app's name and package name between the model and a JSONObject. The JsonParser
 * overrides cast the generic model and delegate. The reader normalizes missing and JSON-null
 * values to empty strings, and the writer skips null or empty strings, so both fields come back as
 * empty after a round trip rather than as null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PackageInfoConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AppStatusHandler.PackageInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AppStatusHandler.PackageInfo) model, jsonObject);
    }

    private static void fillFromJson(AppStatusHandler.PackageInfo packageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        packageInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, and it is mapped to "" so callers
        // do not see that literal.
        if (JSONObject.NULL.toString().equals(packageInfo.appName)) {
            packageInfo.appName = "";
        }
        packageInfo.packageName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    private static JSONObject toJson(AppStatusHandler.PackageInfo packageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String appName = packageInfo.appName;
        // A null appName is omitted as well, so after writing and reading it becomes "" rather
        // than null.
        if (appName != null && !appName.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), packageInfo.appName);
        }
        String packageName = packageInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), packageInfo.packageName);
        }
        return jsonObject;
    }
}
