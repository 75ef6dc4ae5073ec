/*
 * Maps the three int counters of StatsHandler.Counters to and from JSON, each under a key returned
 * by StringDecoder.decode. The JsonParser methods cast the model and hand off to private static
 * helpers. toJson stores only non-zero counters, and optInt turns a missing key back into 0, so
 * zeros survive a round trip without being written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CountersParser implements JsonParser {

	private static void parseFields(com.kwad.components.core.webview.jshandler.StatsHandler.Counters counters, JSONObject jSONObject) {
		// A null source leaves every counter at its current value rather than resetting it to 0.
		if (jSONObject == null) {
			return;
		}
		// optInt returns 0 for a missing key and for a value that cannot be read as a number.
		counters.current = jSONObject.optInt(StringDecoder.decode("", ""));
		counters.total = jSONObject.optInt(StringDecoder.decode("", ""));
		counters.status = jSONObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.StatsHandler.Counters counters, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Each counter is checked on its own, so current 3, total 0 and status 1 write only the
		// current and status entries.
		if (counters.current != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), counters.current);
		}
		if (counters.total != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), counters.total);
		}
		if (counters.status != 0) {
			JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), counters.status);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((com.kwad.components.core.webview.jshandler.StatsHandler.Counters) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJson((com.kwad.components.core.webview.jshandler.StatsHandler.Counters) jsonModel, jSONObject);
	}
}
