/*
 * Maps a KeyValue model, a string key and an int value, to and from JSON, each stored under its
 * own key returned by StringDecoder.decode. parseJson and toJson cast the model and call the
 * private static helpers, and toJson leaves out an empty key and a zero value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KeyValueParser implements JsonParser {

	private static void parseFields(com.kwad.sdk.ranger.data.model.KeyValue keyValue, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		keyValue.key = jSONObject.optString(StringDecoder.decode("", ""));
		// optString yields "null" for a JSON null; keep an empty string instead
		if (JSONObject.NULL.toString().equals(keyValue.key)) {
			keyValue.key = "";
		}
		// This field is read independently of the key, so a missing value becomes 0 even when the
		// key string is present.
		keyValue.value = jSONObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(com.kwad.sdk.ranger.data.model.KeyValue keyValue, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// For example, key "" and value 5 produce an object holding only the value entry, and
		// parsing it back gives key "" and value 5.
		if (keyValue.key != null && !keyValue.key.equals("")) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), keyValue.key);
		}
		if (keyValue.value != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), keyValue.value);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.sdk.ranger.data.model.KeyValue) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.sdk.ranger.data.model.KeyValue) jsonModel, jSONObject);
	}
}
