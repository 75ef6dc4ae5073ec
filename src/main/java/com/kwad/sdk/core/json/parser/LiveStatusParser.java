/*
 * Maps the two int fields of LiveStatusHandler.LiveStatus to and from JSON under keys returned by
 * StringDecoder.decode. The JsonParser methods reach the private helpers after casting the model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveStatusParser implements JsonParser {

	private static void parseFields(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus liveStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Both fields fall back to 0 when absent, so a status without a style parses with style 0.
		liveStatus.showLiveStatus = jSONObject.optInt(StringDecoder.decode("", ""));
		liveStatus.showLiveStyle = jSONObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus liveStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Each field is checked on its own. A status of 0 with style 2 writes only the style
		// entry, and that parses back to status 0 and style 2.
		if (liveStatus.showLiveStatus != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatus.showLiveStatus);
		}
		if (liveStatus.showLiveStyle != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), liveStatus.showLiveStyle);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus) jsonModel, jSONObject);
	}
}
