/*
 * Maps the single string field of ExtraDataHandler.ExtraData to and from JSON under a key returned
 * by StringDecoder.decode. The interface methods only cast the model and call the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ExtraDataParser implements JsonParser {

	private static void parseFields(com.kwad.components.core.webview.jshandler.ExtraDataHandler.ExtraData extraData, JSONObject jSONObject) {
		// A null source leaves the existing data untouched.
		if (jSONObject == null) {
			return;
		}
		// A missing key reads as the empty string, not null.
		extraData.data = jSONObject.optString(StringDecoder.decode("", ""));
		// optString yields "null" for a JSON null; keep an empty string instead
		if (JSONObject.NULL.toString().equals(extraData.data)) {
			extraData.data = "";
		}
	}

	private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.ExtraDataHandler.ExtraData extraData, JSONObject jSONObject) {
		// A supplied target is filled in and returned as the same instance.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// An empty or null string is left out because parsing the absent key already yields the
		// empty string.
		if (extraData.data != null && !extraData.data.equals("")) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), extraData.data);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.components.core.webview.jshandler.ExtraDataHandler.ExtraData) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.components.core.webview.jshandler.ExtraDataHandler.ExtraData) jsonModel, jSONObject);
	}
}
