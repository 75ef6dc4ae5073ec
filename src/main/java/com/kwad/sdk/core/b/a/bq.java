/*
 * Maps AdMatrixInfo.BaseMatrixTemplate to and from a JSONObject through its template id and render
 * type, with the same cast-and-delegate entry points and default handling as the other mappers
 * here.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link AdMatrixInfo.BaseMatrixTemplate} as JSON.
 */
public final class bq implements d_2 {
	@Override
	public final void a(final b_2 model, final JSONObject jsonObject) {
		a((AdMatrixInfo.BaseMatrixTemplate) model, jsonObject);
	}

	@Override
	public final JSONObject b(final b_2 model, final JSONObject jsonObject) {
		return b((AdMatrixInfo.BaseMatrixTemplate) model, jsonObject);
	}

	private static void a(
			final AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate,
			final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		baseMatrixTemplate.templateId = jsonObject
				.optString(StringDecoder.decode("", ""));
		// A JSON null read as the text of JSONObject.NULL is stored as "", which b then leaves
		// out.
		if (JSONObject.NULL.toString().equals(
				baseMatrixTemplate.templateId)) {
			baseMatrixTemplate.templateId = "";
		}
		baseMatrixTemplate.renderType = jsonObject
				.optInt(StringDecoder.decode("", ""));
	}

	/**
	 * Returns the caller's object when one is given, otherwise a new one.
	 */
	private static JSONObject b(
			final AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate,
			final JSONObject jsonObject) {
		JSONObject result = jsonObject;
		if (result == null) {
			result = new JSONObject();
		}
		if (baseMatrixTemplate.templateId != null
				&& !baseMatrixTemplate.templateId.equals("")) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseMatrixTemplate.templateId);
		}
		// A renderType of 0 writes no key, and optInt reads the missing key back as 0.
		if (baseMatrixTemplate.renderType != 0) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					baseMatrixTemplate.renderType);
		}
		return result;
	}
}
