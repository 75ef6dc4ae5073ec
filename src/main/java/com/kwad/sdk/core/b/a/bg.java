/*
 * Moves a commercial b.b model to and from a JSONObject. a fills status, url, aoc, aoj, aok, aol
 * and aom from the object, and b passes each field that is not zero or empty to t.putValue.
 * Because optInt yields 0 and optString yields "" for absent keys, the fields b leaves out read
 * back with the same values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bg implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        // The cast throws ClassCastException if another model class is passed.
        a((com.kwad.sdk.commercial.b.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.b.b) jsonModel, json);
    }

    private static void a(com.kwad.sdk.commercial.b.b model, JSONObject json) {
        // With no source object the model keeps its current values.
        if (json == null) {
            return;
        }
        model.status = json.optInt(StringDecoder.decode("", ""));
        model.url = json.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null; store it as empty
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        // Same rule as url: a JSON null becomes "" rather than the four-letter text.
        model.aoc = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.aoc)) {
            model.aoc = "";
        }
        model.aoj = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.aoj)) {
            model.aoj = "";
        }
        model.aok = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.aok)) {
            model.aok = "";
        }
        // A missing or non-numeric value gives 0 here.
        model.aol = json.optInt(StringDecoder.decode("", ""));
        model.aom = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.sdk.commercial.b.b model, JSONObject json) {
        if (json == null) {
            // A null target is replaced, so the result is never null and callers may pass null to
            // get a fresh object.
            json = new JSONObject();
        }
        if (model.status != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.status);
        }
        String url = model.url;
        // Null and empty strings are both skipped, and both come back as "" when read.
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.url);
        }
        String secondText = model.aoc;
        if (secondText != null && !secondText.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aoc);
        }
        String thirdText = model.aoj;
        if (thirdText != null && !thirdText.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aoj);
        }
        String fourthText = model.aok;
        if (fourthText != null && !fourthText.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aok);
        }
        if (model.aol != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aol);
        }
        if (model.aom != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aom);
        }
        return json;
    }
}
