/*
 * Maps the c.a model of com.kwad.sdk.commercial to and from a JSONObject, with the same
 * cast-and-delegate entry points as the other mappers here. Reading fills three long ids, two
 * template strings, an error code and an error message. Writing emits only the fields that differ
 * from 0 or "".
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link com.kwad.sdk.commercial.c.a} as JSON.
 */
public final class bp implements d_2 {
	@Override
	public final void a(final b_2 model, final JSONObject jsonObject) {
		a((com.kwad.sdk.commercial.c.a) model, jsonObject);
	}

	@Override
	public final JSONObject b(final b_2 model, final JSONObject jsonObject) {
		return b((com.kwad.sdk.commercial.c.a) model, jsonObject);
	}

	/**
	 * With null input the model keeps its previous values. Otherwise all seven fields are
	 * overwritten, and missing keys give 0 or "".
	 */
	private static void a(
			final com.kwad.sdk.commercial.c.a commercialEventInfo,
			final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		commercialEventInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
		commercialEventInfo.llsid = jsonObject.optLong(StringDecoder.decode("", ""));
		commercialEventInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
		commercialEventInfo.templateId = jsonObject.optString(StringDecoder.decode("", ""));
		// optString returns the text form of JSONObject.NULL for a JSON null; it becomes "" here
		// so the writer will skip it.
		if (JSONObject.NULL.toString()
				.equals(commercialEventInfo.templateId)) {
			commercialEventInfo.templateId = "";
		}
		commercialEventInfo.templateVersion = jsonObject
				.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString()
				.equals(commercialEventInfo.templateVersion)) {
			commercialEventInfo.templateVersion = "";
		}
		commercialEventInfo.errorCode = jsonObject
				.optInt(StringDecoder.decode("", ""));
		commercialEventInfo.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(
				commercialEventInfo.errorMsg)) {
			commercialEventInfo.errorMsg = "";
		}
	}

	/**
	 * Writes into the given object, or a new one when null, and returns it. Keys already present
	 * stay even when their field is skipped.
	 */
	private static JSONObject b(
			final com.kwad.sdk.commercial.c.a commercialEventInfo,
			final JSONObject jsonObject) {
		JSONObject result = jsonObject;
		if (result == null) {
			result = new JSONObject();
		}
		// A field at 0 or "" is skipped. For example, an errorCode of 0 adds no key, and the
		// reader's optInt turns that missing key back into 0.
		if (commercialEventInfo.creativeId != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.creativeId);
		}
		if (commercialEventInfo.llsid != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.llsid);
		}
		if (commercialEventInfo.posId != 0L) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.posId);
		}
		if (commercialEventInfo.templateId != null
				&& !commercialEventInfo.templateId.equals("")) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.templateId);
		}
		if (commercialEventInfo.templateVersion != null
				&& !commercialEventInfo.templateVersion.equals("")) {
			com.kwad.sdk.utils.t.putValue(result,
					StringDecoder.decode("", ""), commercialEventInfo.templateVersion);
		}
		if (commercialEventInfo.errorCode != 0) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.errorCode);
		}
		if (commercialEventInfo.errorMsg != null
				&& !commercialEventInfo.errorMsg.equals("")) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					commercialEventInfo.errorMsg);
		}
		return result;
	}
}
