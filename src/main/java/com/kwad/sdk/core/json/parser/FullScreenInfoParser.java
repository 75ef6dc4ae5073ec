/*
 * Reads and writes the nested interaction info of AdMatrixInfo.FullScreenInfo. It hands the inner
 * fields to AdInteractionInfo.parseJson and JsonUtils2.putNested, and the JsonParser methods cast
 * the model and call the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullScreenInfoParser implements JsonParser {

	private static void parseFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Each parse with a non-null source replaces any existing AdInteractionInfo with a new
		// one, even when the nested object is absent. In that case optJSONObject returns null, and
		// the null is passed on to parseJson.
		fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		fullScreenInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
	}

	private static JSONObject buildJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Unlike the scalar fields in the other parsers, this value has no emptiness check and
		// goes to putNested every time.
		JsonUtils2.putNested(jSONObject, StringDecoder.decode("", ""), fullScreenInfo.interactionInfo);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
	}
}
