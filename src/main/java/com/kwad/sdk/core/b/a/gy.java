/*
 * Moves a network info record (url, host, HTTP code and two more fields) between its model and a
 * JSONObject. Reading overwrites all five fields and uses empty strings and zeros when keys are
 * absent. Writing skips those defaults, so an httpCode of 0, for example, is omitted and read back
 * as 0. The public overrides cast the b_2 model to i before delegating.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.network.i;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link i}; empty and zero values are not written. */
public final class gy implements d_2 {
    private static void a(i networkInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        String key = StringDecoder.decode("", "");
        networkInfo.url = jSONObject.optString(key);
        // Maps the "null" text that optString returns for a JSON null back to an empty string; the
        // same step follows each string read below.
        if (JSONObject.NULL.toString().equals(networkInfo.url)) {
            networkInfo.url = "";
        }
        networkInfo.host = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(networkInfo.host)) {
            networkInfo.host = "";
        }
        networkInfo.httpCode = jSONObject.optInt(StringDecoder.decode("", ""));
        networkInfo.avJ = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(networkInfo.avJ)) {
            networkInfo.avJ = "";
        }
        networkInfo.avK = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(i networkInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String url = networkInfo.url;
        // Null and empty strings are both left out, so after a round trip a null url comes back as
        // an empty string, not null.
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkInfo.url);
        }
        String host = networkInfo.host;
        if (host != null && !host.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkInfo.host);
        }
        if (networkInfo.httpCode != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkInfo.httpCode);
        }
        String text = networkInfo.avJ;
        if (text != null && !text.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkInfo.avJ);
        }
        if (networkInfo.avK != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkInfo.avK);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((i) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((i) model, jSONObject);
    }
}
