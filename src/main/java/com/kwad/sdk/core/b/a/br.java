/*
 * Maps the a.a model of com.kwad.sdk.crash.online.monitor to and from a JSONObject. The reader
 * builds four string lists, one list of b instances filled through parseJson, two ints and a
 * double with parsed fallbacks, and one plain int. The writer always emits every list and the
 * three fallback-backed numbers, and skips only aGR when it is 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link com.kwad.sdk.crash.online.monitor.a.a} as JSON.
 */
public final class br implements d_2 {
	@Override
	public final void a(final b_2 model, final JSONObject jsonObject) {
		a((com.kwad.sdk.crash.online.monitor.a.a) model, jsonObject);
	}

	@Override
	public final JSONObject b(final b_2 model, final JSONObject jsonObject) {
		return b((com.kwad.sdk.crash.online.monitor.a.a) model, jsonObject);
	}

	/**
	 * Null input returns before any list is replaced. Otherwise each list gets a fresh ArrayList
	 * even when its key is missing, so an absent array reads as an empty list, not null.
	 */
	private static void a(
			final com.kwad.sdk.crash.online.monitor.a.a crashMonitorInfo,
			final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		crashMonitorInfo.aGJ = new ArrayList<>();
		final JSONArray optJSONArray = jsonObject
				.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray != null) {
			// Each element is cast to String, so a non-string element makes the cast throw
			// ClassCastException.
			for (int i = 0; i < optJSONArray.length(); ++i) {
				crashMonitorInfo.aGJ
						.add((java.lang.String) optJSONArray.opt(i));
			}
		}
		crashMonitorInfo.aGK = new ArrayList<>();
		final JSONArray optJSONArray2 = jsonObject
				.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray2 != null) {
			for (int j = 0; j < optJSONArray2.length(); ++j) {
				crashMonitorInfo.aGK
						.add((java.lang.String) optJSONArray2.opt(j));
			}
		}
		crashMonitorInfo.aGL = new ArrayList<>();
		final JSONArray optJSONArray3 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray3 != null) {
			for (int k = 0; k < optJSONArray3.length(); ++k) {
				crashMonitorInfo.aGL
						.add((java.lang.String) optJSONArray3.opt(k));
			}
		}
		crashMonitorInfo.aGM = new ArrayList<>();
		final JSONArray optJSONArray4 = jsonObject
				.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray4 != null) {
			for (int l = 0; l < optJSONArray4.length(); ++l) {
				crashMonitorInfo.aGM
						.add((java.lang.String) optJSONArray4.opt(l));
			}
		}
		crashMonitorInfo.aGN = new ArrayList<>();
		final JSONArray optJSONArray5 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray5 != null) {
			// Each element gets its own new b, filled by parseJson from optJSONObject(n);
			// optJSONObject gives null for an element that is not an object. The raw List cast
			// lets the instance be added to aGN.
			for (int n = 0; n < optJSONArray5.length(); ++n) {
				final com.kwad.sdk.core.response.a.a crashMonitorInfo2 = new com.kwad.sdk.crash.online.monitor.a.b();
				crashMonitorInfo2.parseJson(optJSONArray5.optJSONObject(n));
				((List) crashMonitorInfo.aGN).add(crashMonitorInfo2);
			}
		}
		// These three fall back to values parsed from decoded strings on each call. The writer
		// always emits them, so a stored 0 is not replaced by that fallback on the next read.
		crashMonitorInfo.aGP = jsonObject.optInt(StringDecoder.decode("", ""),
				new Integer(StringDecoder.decode("", "")).intValue());
		crashMonitorInfo.aGQ = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		crashMonitorInfo.aon = jsonObject.optDouble(StringDecoder.decode("", ""),
				new Double(StringDecoder.decode("", "")).doubleValue());
		crashMonitorInfo.aGR = jsonObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject b(
			final com.kwad.sdk.crash.online.monitor.a.a crashMonitorInfo,
			final JSONObject jsonObject) {
		JSONObject result = jsonObject;
		if (result == null) {
			result = new JSONObject();
		}
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGJ);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGK);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGL);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGM);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGN);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGP);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aGQ);
		com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
				crashMonitorInfo.aon);
		// Only aGR is skipped at 0, and it reads back as 0 through optInt's default.
		if (crashMonitorInfo.aGR != 0) {
			com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode("", ""),
					crashMonitorInfo.aGR);
		}
		return result;
	}
}
