/*
 * Maps the single string field of RecordDataHandler.RecordData to and from JSON under a key
 * returned by StringDecoder.decode. parseJson and toJson cast the model and delegate to the
 * private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RecordDataParser implements JsonParser {

	private static void parseFields(com.kwad.components.core.webview.jshandler.RecordDataHandler.RecordData recordData, JSONObject jSONObject) {
		// A null source leaves data as it was.
		if (jSONObject == null) {
			return;
		}
		// A missing key gives the empty string, so data is non-null after any parse that gets past
		// the null check.
		recordData.data = jSONObject.optString(StringDecoder.decode("", ""));
		// optString yields "null" for a JSON null; keep an empty string instead
		if (JSONObject.NULL.toString().equals(recordData.data)) {
			recordData.data = "";
		}
	}

	private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.RecordDataHandler.RecordData recordData, JSONObject jSONObject) {
		// With a non-null target the entry is added to it, and the same object is returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Null and empty are skipped together, and either one parses back as the empty string.
		if (recordData.data != null && !recordData.data.equals("")) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), recordData.data);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.components.core.webview.jshandler.RecordDataHandler.RecordData) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.components.core.webview.jshandler.RecordDataHandler.RecordData) jsonModel, jSONObject);
	}
}
