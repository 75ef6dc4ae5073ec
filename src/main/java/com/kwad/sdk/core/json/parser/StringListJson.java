/*
 * Converts a StringList's values to and from a JSON array stored under one decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.data.model.StringList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StringListJson implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel model, JSONObject _json) {
        fromJson((StringList) model, _json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject _json) {
        return toJson((StringList) model, _json);
    }

    private static void fromJson(StringList t, JSONObject _json)
    {
        if (_json ==null)
          return;
        
        // The list is replaced even when the key is absent, so a missing or non-array value yields
        // an empty list rather than keeping old entries.
        t.values = new ArrayList();
        
        JSONArray array = _json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so the array must contain only strings; any
                // other element type throws ClassCastException.
                t.values.add((String)array.opt(i));
            }
        }
        
    }

    private static JSONObject toJson(StringList t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        // values is written unconditionally, with no null or empty check.
        com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode("", ""), t.values);
        return json;
    }
}
