/*
 * Converts the int aaf of the tachikoma b.c model to and from a JSONObject, using a decoded
 * fallback when the key is absent.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bj implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.tachikoma.b.c) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.tachikoma.b.c) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.c model, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback is parsed from a decoded string on each call and throws
        // NumberFormatException if that string is not an integer.
        model.aaf = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.c model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The value is written even when zero, because an absent key would read back as the
        // fallback instead.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.aaf);
        return json;
    }
}
