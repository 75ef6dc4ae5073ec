/*
 * Reads and writes component info of type com.kwad.components.core.n.c.b, made of two strings and
 * two longs, against a JSONObject. Method a fills all four fields from their keys, with empty
 * strings and 0 as defaults for absent keys. Method b writes only non-empty strings and non-zero
 * longs into the given object or a new one and returns it. The two public overrides cast the
 * generic b_2 model, so a model of another class throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link com.kwad.components.core.n.c.b}; empty and zero values are not written. */
public final class ha implements d_2 {
    private static void a(com.kwad.components.core.n.c.b componentInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        componentInfo.NR = jSONObject.optString(StringDecoder.decode("", ""));
        // The text "null" that optString returns for a JSON null is stored as an empty string, as
        // is NU below.
        if (JSONObject.NULL.toString().equals(componentInfo.NR)) {
            componentInfo.NR = "";
        }
        componentInfo.NS = jSONObject.optLong(StringDecoder.decode("", ""));
        componentInfo.NT = jSONObject.optLong(StringDecoder.decode("", ""));
        componentInfo.NU = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(componentInfo.NU)) {
            componentInfo.NU = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.n.c.b componentInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String text = componentInfo.NR;
        if (text != null && !text.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), componentInfo.NR);
        }
        // NS and NT are omitted when 0, so a value of 0 and a missing key read back the same way
        // through optLong.
        if (componentInfo.NS != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), componentInfo.NS);
        }
        if (componentInfo.NT != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), componentInfo.NT);
        }
        String otherText = componentInfo.NU;
        if (otherText != null && !otherText.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), componentInfo.NU);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.n.c.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.n.c.b) model, jSONObject);
    }
}
