/*
 * Serializes the single integer status of a TachikomaConfig to and from JSON under a decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaConfigJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((TachikomaConfig) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((TachikomaConfig) model, _json);
    }

    private static void fromJson(TachikomaConfig t, JSONObject _json)
    {
        // A null object leaves status untouched.
        if (_json ==null)
          return;
        
        // A missing or non-numeric value reads as 0.
        t.status = _json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaConfig t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        // A status of 0 is omitted, and it reads back as 0 anyway, so the round trip keeps the
        // value.
        if (t.status !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.status);
        }
        return json;
    }
}
