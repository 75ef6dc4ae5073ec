/*
 * Serializes and parses a network statistics record of 27 long, int and string fields through a
 * JSONObject. Reading in a sets every field in a fixed order, with optLong and optInt giving 0 and
 * optString giving an empty string for any key that is absent. Writing in b follows the same order
 * but skips each zero number and each null or empty string, which keeps the output small while a
 * later read restores the same defaults. The public overrides cast the generic b_2 model to j, so
 * any other model type fails with ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.network.j;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link j}; empty and zero values are not written. */
public final class gz implements d_2 {
    /**
     * A null source leaves every field untouched; otherwise all 27 fields are overwritten, so
     * values set on the model before the call are lost even when the JSON lacks their keys.
     */
    private static void a(j networkStat, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        networkStat.avL = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avM = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avN = jSONObject.optLong(StringDecoder.decode("", ""));
        // avO is read with optInt although it sits among long fields; the writer likewise compares
        // it with int 0, so the two sides agree on its type.
        networkStat.avO = jSONObject.optInt(StringDecoder.decode("", ""));
        networkStat.avP = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avQ = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avR = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avS = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avT = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avU = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avV = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avW = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avX = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avY = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.avZ = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.awa = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.awb = jSONObject.optLong(StringDecoder.decode("", ""));
        networkStat.awc = jSONObject.optInt(StringDecoder.decode("", ""));
        String key = StringDecoder.decode("", "");
        networkStat.awd = jSONObject.optString(key);
        // A JSON null arrives as the string "null" from optString and is stored as an empty
        // string; awg below gets the same treatment.
        if (JSONObject.NULL.toString().equals(networkStat.awd)) {
            networkStat.awd = "";
        }
        networkStat.awe = jSONObject.optInt(StringDecoder.decode("", ""));
        // result is read like the other ints, so an absent key and a stored zero both give 0 and
        // cannot be told apart.
        networkStat.result = jSONObject.optInt(StringDecoder.decode("", ""));
        networkStat.awf = jSONObject.optLong(StringDecoder.decode("", ""));
        String otherKey = StringDecoder.decode("", "");
        networkStat.awg = jSONObject.optString(otherKey);
        if (JSONObject.NULL.toString().equals(networkStat.awg)) {
            networkStat.awg = "";
        }
        // The last four ints, awh to awk, take the same zero default and are written back in the
        // same order at the end of b.
        networkStat.awh = jSONObject.optInt(StringDecoder.decode("", ""));
        networkStat.awi = jSONObject.optInt(StringDecoder.decode("", ""));
        networkStat.awj = jSONObject.optInt(StringDecoder.decode("", ""));
        networkStat.awk = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * When the caller passes null a new JSONObject is created. Either way the same object is
     * filled and returned, so one call can add these keys to an object that already holds others.
     */
    private static JSONObject b(j networkStat, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each long is written only when it is non-zero: an avL of 0 is omitted, and a later read
        // of that JSON sets avL back to 0 through optLong.
        if (networkStat.avL != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avL);
        }
        if (networkStat.avM != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avM);
        }
        if (networkStat.avN != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avN);
        }
        if (networkStat.avO != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avO);
        }
        if (networkStat.avP != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avP);
        }
        if (networkStat.avQ != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avQ);
        }
        if (networkStat.avR != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avR);
        }
        if (networkStat.avS != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avS);
        }
        if (networkStat.avT != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avT);
        }
        if (networkStat.avU != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avU);
        }
        if (networkStat.avV != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avV);
        }
        if (networkStat.avW != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avW);
        }
        if (networkStat.avX != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avX);
        }
        if (networkStat.avY != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avY);
        }
        if (networkStat.avZ != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.avZ);
        }
        if (networkStat.awa != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awa);
        }
        if (networkStat.awb != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awb);
        }
        if (networkStat.awc != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awc);
        }
        // Both null and "" are skipped, so a null awd written here reads back as an empty string
        // rather than null.
        String text = networkStat.awd;
        if (text != null && !text.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awd);
        }
        if (networkStat.awe != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awe);
        }
        // A zero result is not written, so readers of the output must treat a missing key as 0.
        if (networkStat.result != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.result);
        }
        if (networkStat.awf != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awf);
        }
        String otherText = networkStat.awg;
        if (otherText != null && !otherText.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awg);
        }
        if (networkStat.awh != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awh);
        }
        if (networkStat.awi != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awi);
        }
        if (networkStat.awj != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awj);
        }
        if (networkStat.awk != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), networkStat.awk);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((j) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((j) model, jSONObject);
    }
}
