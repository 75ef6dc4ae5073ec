/*
 * Converts the request-model b.a fields streamType, RZ, Sa and Sb, all ints, to and from a
 * JSONObject. a overwrites each of the four from the object, and b sends only the nonzero ones to
 * t.putValue. b returns the object it was given, or a new one when that was null.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bi implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.request.model.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each absent key sets its field to 0, so a partial object clears the fields it does not
        // mention.
        model.streamType = json.optInt(StringDecoder.decode("", ""));
        model.RZ = json.optInt(StringDecoder.decode("", ""));
        model.Sa = json.optInt(StringDecoder.decode("", ""));
        model.Sb = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.request.model.b.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping zeros keeps the output small without changing what a later read restores.
        if (model.streamType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.streamType);
        }
        if (model.RZ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.RZ);
        }
        if (model.Sa != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.Sa);
        }
        if (model.Sb != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.Sb);
        }
        return json;
    }
}
