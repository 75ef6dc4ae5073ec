/*
 * Converts the single int field aae of the tachikoma b.b model to and from a JSONObject; a copies
 * the value in, and b passes it to t.putValue and returns the object.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bf implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.tachikoma.b.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.tachikoma.b.b) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.b model, JSONObject json) {
        // A null source leaves the model unchanged.
        if (json == null) {
            return;
        }
        model.aae = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is left out, which loses nothing, because optInt gives 0 for an absent key.
        if (model.aae != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aae);
        }
        return json;
    }
}
