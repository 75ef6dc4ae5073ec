/*
 * Converts the single enabled flag of a TachikomaState to and from JSON under one decoded key.
 * Casting entry points delegate to static helpers that read with optBoolean and write the key only
 * when the flag is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((TachikomaState) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((TachikomaState) model, jSONObject);
    }

    private static void parseJson(TachikomaState state, JSONObject jSONObject) {
        // Returning early on null leaves the flag as it was.
        if (jSONObject == null) {
            return;
        }
        state.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaState state, JSONObject jSONObject) {
        // A null target is replaced by a new object; a supplied one is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean enabled = state.enabled;
        // An unset key parses back to false, so omitting false loses nothing.
        if (enabled) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), enabled);
        }
        return jSONObject;
    }

}
