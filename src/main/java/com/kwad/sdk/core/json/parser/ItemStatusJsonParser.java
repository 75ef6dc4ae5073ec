/*
 * Maps an ItemStatusHandler.ItemStatus, an int id and an int status, to and from a JSONObject,
 * with the JsonParser overrides casting the model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ItemStatusJsonParser implements JsonParser {
	private static void parseJson(com.kwad.components.core.webview.jshandler.ItemStatusHandler.ItemStatus itemStatus, JSONObject json) {
		if(json == null){
			return;
		}

		// Both fields come from optInt, so a missing or non-numeric value gives 0.
		itemStatus.id = json.optInt(StringDecoder.decode("", ""));

		itemStatus.status = json.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject toJson(com.kwad.components.core.webview.jshandler.ItemStatusHandler.ItemStatus itemStatus, JSONObject jsonObject) {
		if(jsonObject == null){
			jsonObject = new JSONObject();
		}

		// An id or status of 0 is left out, and parsing turns the missing key back into 0, so a
		// round trip keeps the same int values.
		if (itemStatus.id != 0) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), itemStatus.id);
		}
		if (itemStatus.status != 0) {
			JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), itemStatus.status);
		}

		return jsonObject;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// The cast throws ClassCastException for any other JsonModel.
		parseJson((com.kwad.components.core.webview.jshandler.ItemStatusHandler.ItemStatus) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toJson((com.kwad.components.core.webview.jshandler.ItemStatusHandler.ItemStatus) model, json);
	}
}
