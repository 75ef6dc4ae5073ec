/*
 * Converts the String name of the reward k.m.a model to and from a JSONObject; a reads it and
 * turns a JSON null into "", and b passes it to t.putValue unless it is null or empty.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bn implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.k.m.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.m.a) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.k.m.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent key gives "" rather than null, so after a the field is never null.
        model.name = json.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null; store it as empty
        if (JSONObject.NULL.toString().equals(model.name)) {
            model.name = "";
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.m.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = model.name;
        // A null name is skipped, so it reads back as "" and not as null.
        if (name != null && !name.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.name);
        }
        return json;
    }
}
