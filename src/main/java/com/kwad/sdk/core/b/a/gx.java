/*
 * Copies the four fields of request model d to and from a JSONObject. Reading sets every field
 * from its key, and writing adds only non-empty strings and non-zero ints, so a missing key and a
 * default value mean the same thing on both sides. The public overrides cast the generic b_2
 * model, so passing another type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.d;

import org.json.JSONObject;

import unnamed.StringDecoder;

/** Reads and writes the JSON form of {@link d}; empty and zero values are not written. */
public final class gx implements d_2 {
    private static void a(d requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        String key = StringDecoder.decode("", "");
        requestModel.azA = jSONObject.optString(key);
        // optString yields the text "null" for a JSON null value, and this check turns it into an
        // empty string; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(requestModel.azA)) {
            requestModel.azA = "";
        }
        requestModel.azB = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(requestModel.azB)) {
            requestModel.azB = "";
        }
        // optInt gives 0 for a missing key, which matches the zero that the writer leaves out.
        requestModel.azC = jSONObject.optInt(StringDecoder.decode("", ""));
        requestModel.azD = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(d requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With a null target a new JSONObject is created; otherwise the keys are added to the
            // caller's object, which is returned.
            jSONObject = new JSONObject();
        }
        String text = requestModel.azA;
        if (text != null && !text.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), requestModel.azA);
        }
        String otherText = requestModel.azB;
        if (otherText != null && !otherText.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), requestModel.azB);
        }
        if (requestModel.azC != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), requestModel.azC);
        }
        if (requestModel.azD != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("", ""), requestModel.azD);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((d) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((d) model, jSONObject);
    }
}
