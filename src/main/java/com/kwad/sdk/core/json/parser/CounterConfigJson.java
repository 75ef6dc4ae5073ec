/*
 * Reads and writes the current and total counts of a CounterConfig as JSON integers, with keys
 * from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feature.base.model.config.CounterConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CounterConfigJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((CounterConfig) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((CounterConfig) model, _json);
    }

    private static void fromJson(CounterConfig t, JSONObject _json)
    {
        // A null object leaves both counts as they were, while a present object with a missing key
        // sets that count to 0.
        if (_json == null)
            return;

        t.currentCount = _json.optInt(StringDecoder.decode("", ""));
        t.totalCount = _json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(CounterConfig t, JSONObject json)
    {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts are left out, so currentCount 0 and totalCount 5 write one key and read back
        // as 0 and 5.
        if (t.currentCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.currentCount);
        }
        if (t.totalCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.totalCount);
        }
        return json;
    }
}
