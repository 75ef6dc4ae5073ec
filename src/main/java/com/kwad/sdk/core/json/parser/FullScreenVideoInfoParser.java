/*
 * Maps the single boolean switch of AdInfo.FullScreenVideoInfo to and from JSON under a key
 * returned by StringDecoder.decode. The interface methods cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullScreenVideoInfoParser implements JsonParser {

	private static void parseFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optBoolean yields false when the key is missing or when the value is neither a boolean
		// nor a "true"/"false" string.
		fullScreenVideoInfo.fullScreenEndCardSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only true is written, because parsing the absent key already gives false.
		if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), fullScreenVideoInfo.fullScreenEndCardSwitch);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdInfo.FullScreenVideoInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((AdInfo.FullScreenVideoInfo) jsonModel, jSONObject);
	}
}
