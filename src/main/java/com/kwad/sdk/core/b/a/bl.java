/*
 * Converts the boolean aag of the tachikoma b.d model to and from a JSONObject; a reads it with
 * optBoolean, and b passes it to t.putValue only when true.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bl implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.tachikoma.b.d) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.tachikoma.b.d) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.d model, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent or unreadable value reads as false, which matches what b omits, so a round
        // trip keeps the flag.
        model.aag = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.d model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.aag) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aag);
        }
        return json;
    }
}
