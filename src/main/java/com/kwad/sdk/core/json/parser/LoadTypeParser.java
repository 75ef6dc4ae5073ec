/*
 * Maps the single int loadType of LoadTypeHandler.LoadTypeData to and from JSON under a key
 * returned by StringDecoder.decode. The interface methods only cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LoadTypeParser implements JsonParser {

	private static void parseFields(com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData loadTypeData, JSONObject jSONObject) {
		// With a null source the model keeps its current loadType.
		if (jSONObject == null) {
			return;
		}
		loadTypeData.loadType = jSONObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData loadTypeData, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A loadType of 0 is not written, and optInt restores 0 for the missing key, so in the
		// JSON 0 and an absent field look the same.
		if (loadTypeData.loadType != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), loadTypeData.loadType);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData) jsonModel, jSONObject);
	}
}
