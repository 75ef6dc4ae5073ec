/*
 * Reads and writes AppDownloadHandler.AppInfo, a record of app name, package, version, version
 * code, file size, md5, url, icon and extra text, as a JSONObject. The JsonParser overrides cast
 * the generic model and call the private static overloads of the same name. Parsing assigns each
 * of the nine fields, using "" for absent or JSON-null strings and 0 for absent numbers.
 * Serialising writes only non-empty strings and non-zero numbers, so empty and zero fields are
 * simply left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoJsonParser implements JsonParser {
	private static void parseJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo appInfo, JSONObject json) {
		// A null object is a no-op: the fields keep whatever values the model already had.
		if(json == null){
			return;
		}

		appInfo.appName = json.optString(StringDecoder.decode("", ""));
		// Maps both a JSON null, which optString renders as "null", and the literal text "null" to
		// "".
		if(JSONObject.NULL.toString().equals(appInfo.appName)){
			appInfo.appName = "";
		}

		appInfo.pkgName = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.pkgName)){
			appInfo.pkgName = "";
		}

		appInfo.version = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.version)){
			appInfo.version = "";
		}

		// optInt and optLong fall back to 0 when the key is missing or its value cannot be read as
		// a number; a versionCode given as the string "12" still parses to 12.
		appInfo.versionCode = json.optInt(StringDecoder.decode("", ""));

		appInfo.fileSize = json.optLong(StringDecoder.decode("", ""));

		appInfo.md5 = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.md5)){
			appInfo.md5 = "";
		}

		appInfo.url = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.url)){
			appInfo.url = "";
		}

		appInfo.icon = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.icon)){
			appInfo.icon = "";
		}

		appInfo.extra = json.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(appInfo.extra)){
			appInfo.extra = "";
		}
	}

	private static JSONObject toJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo appInfo, JSONObject jsonObject) {
		// With a null target a new object is built; otherwise keys are merged into the caller's
		// object, which is also the return value.
		if(jsonObject == null){
			jsonObject = new JSONObject();
		}

		if (appInfo.appName != null && !appInfo.appName.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.appName);
		}
		if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.pkgName);
		}
		if (appInfo.version != null && !appInfo.version.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.version);
		}
		// A versionCode of 0 is omitted, which parses back as 0 anyway.
		if (appInfo.versionCode != 0) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.versionCode);
		}
		if (appInfo.fileSize != 0) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.fileSize);
		}
		if (appInfo.md5 != null && !appInfo.md5.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.md5);
		}
		if (appInfo.url != null && !appInfo.url.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.url);
		}
		if (appInfo.icon != null && !appInfo.icon.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.icon);
		}
		if (appInfo.extra != null && !appInfo.extra.equals("")) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.extra);
		}

		return jsonObject;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo) model, json);
	}
}
