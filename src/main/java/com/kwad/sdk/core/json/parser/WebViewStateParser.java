/*
 * Maps the many fields of a WebViewState bridge model to and from JSON: booleans, ints, a long, a
 * string and a nested WebviewResult, each under a key returned by StringDecoder.decode. Fields
 * whose parse default is zero, false or empty are written only when they differ from it.
 * sceneType, enabled, creativeId and adStyle are parsed with a decoded fallback and are always
 * written, since leaving them out would read back as that fallback rather than the stored value.
 * The JsonParser methods cast the model and call the two private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewStateParser implements JsonParser {

	private static void parseFields(com.kwad.sdk.core.webview.bridge.model.WebViewState webViewState, JSONObject jSONObject) {
		// A null source leaves every field, including result, unchanged.
		if (jSONObject == null) {
			return;
		}
		webViewState.active = jSONObject.optBoolean(StringDecoder.decode("", ""));
		webViewState.status = jSONObject.optInt(StringDecoder.decode("", ""));
		webViewState.index = jSONObject.optInt(StringDecoder.decode("", ""));
		// The fallback for an absent key comes from parsing a decoded string with new Integer,
		// which throws NumberFormatException if that string is not an integer.
		webViewState.sceneType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		// Each parse with a non-null source replaces result with a new WebviewResult, even when
		// the nested object is missing and null is passed to its parseJson.
		webViewState.result = new com.kwad.sdk.core.webview.bridge.model.WebviewResult();
		webViewState.result.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
		// new Boolean of a string is true only for "true", ignoring case, so any other decoded
		// text makes the fallback false.
		webViewState.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
		// Same pattern as sceneType, with the fallback parsed as a long.
		webViewState.creativeId = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
		// A missing key gives the empty string here, not null.
		webViewState.extra = jSONObject.optString(StringDecoder.decode("", ""));
		// optString yields "null" for a JSON null; keep an empty string instead
		if (JSONObject.NULL.toString().equals(webViewState.extra)) {
			webViewState.extra = "";
		}
		webViewState.source = jSONObject.optInt(StringDecoder.decode("", ""));
		// adStyle also takes its fallback from a decoded integer string rather than from 0.
		webViewState.adStyle = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		webViewState.clicked = jSONObject.optBoolean(StringDecoder.decode("", ""));
		webViewState.closed = jSONObject.optBoolean(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(com.kwad.sdk.core.webview.bridge.model.WebViewState webViewState, JSONObject jSONObject) {
		// A supplied target gets these entries added and is returned as the same instance.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (webViewState.active) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.active);
		}
		if (webViewState.status != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.status);
		}
		if (webViewState.index != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.index);
		}
		// This is written without a check, because if a 0 were left out, parsing would return the
		// decoded fallback, not necessarily 0.
		JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.sceneType);
		// The nested result goes to putNested unconditionally, like the other always-written
		// fields.
		JsonUtils2.putNested(jSONObject, StringDecoder.decode("", ""), webViewState.result);
		// enabled and creativeId are always written for the same reason as sceneType: their parse
		// fallbacks are decoded values.
		JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.enabled);
		JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.creativeId);
		if (webViewState.extra != null && !webViewState.extra.equals("")) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.extra);
		}
		if (webViewState.source != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.source);
		}
		// adStyle is always written, like sceneType, because its parse fallback is decoded rather
		// than 0.
		JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.adStyle);
		// clicked and closed default to false on parse, so only true needs storing.
		if (webViewState.clicked) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.clicked);
		}
		if (webViewState.closed) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), webViewState.closed);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.sdk.core.webview.bridge.model.WebViewState) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.sdk.core.webview.bridge.model.WebViewState) jsonModel, jSONObject);
	}
}
