/*
 * Copies the fields of a BlockEvent.Info between the model and a JSONObject, with every key taken
 * from StringDecoder.decode. Reading uses opt getters so absent keys fall back to defaults, and
 * writing skips zero times, a false flag and an empty stack trace.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockEventJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        // Casts the generic model, so passing any other JsonModel type throws ClassCastException.
        fromJson((BlockEvent.Info) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((BlockEvent.Info) model, _json);
    }

    private static void fromJson(BlockEvent.Info t, JSONObject _json)
    {
        if (_json == null)
          return;
        
        t.startTime = _json.optLong(StringDecoder.decode("", ""));
        // When the key is absent the default is the decoded string parsed as an Integer, so that
        // string must be numeric or NumberFormatException is thrown.
        t.repeatCount = _json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        t.isRepeated = _json.optBoolean(StringDecoder.decode("", ""));
        t.stackTrace = _json.optString(StringDecoder.decode("", ""));
        // If optString returns the text null, as it can for a JSON null, it becomes an empty
        // string; a real stack trace spelled null would too.
        if (JSONObject.NULL.toString().equals(t.stackTrace)) {
          t.stackTrace = "";
        }
        t.endTime = _json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(BlockEvent.Info t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        if (t.startTime !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.startTime);
        }
        // The repeat count is always written, even when it is zero
        JsonHelper.putValue(json, StringDecoder.decode("", ""), t.repeatCount);
        if (t.isRepeated) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.isRepeated);
        }
        if ((t.stackTrace !=null) && (!t.stackTrace.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.stackTrace);
        }
        if (t.endTime !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.endTime);
        }
        return json;
    }
}
