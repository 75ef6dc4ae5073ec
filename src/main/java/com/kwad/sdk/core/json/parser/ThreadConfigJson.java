/*
 * Copies a ThreadConfig's pool statistics, a pool name plus sizes, counts and times, between the
 * model and a JSONObject. fromJson overwrites every field from opt getters, so keys missing from
 * the input reset fields to 0 or an empty string, while toJson writes only non-zero numbers and a
 * non-empty name. Because the skipped values equal the read defaults, a config sent through toJson
 * and back through fromJson keeps its numeric values, and a null name returns as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadConfigJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((ThreadConfig) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((ThreadConfig) model, _json);
    }

    private static void fromJson(ThreadConfig t, JSONObject _json)
    {
        // A null object returns early and leaves every field unchanged.
        if (_json == null)
          return;
        
        t.poolName = _json.optString(StringDecoder.decode("", ""));
        // If optString returns the text null, as it can for a JSON null, the name becomes empty; a
        // real pool name spelled null would too.
        if (JSONObject.NULL.toString().equals(t.poolName)) {
          t.poolName = "";
        }
        t.corePoolSize = _json.optInt(StringDecoder.decode("", ""));
        t.maximumPoolSize = _json.optInt(StringDecoder.decode("", ""));
        t.activeCount = _json.optInt(StringDecoder.decode("", ""));
        t.queueSize = _json.optInt(StringDecoder.decode("", ""));
        t.taskCount = _json.optLong(StringDecoder.decode("", ""));
        t.completedTaskCount = _json.optLong(StringDecoder.decode("", ""));
        t.interval = _json.optLong(StringDecoder.decode("", ""));
        t.largestPoolSize = _json.optInt(StringDecoder.decode("", ""));
        t.keepAliveTime = _json.optLong(StringDecoder.decode("", ""));
        t.poolSize = _json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(ThreadConfig t, JSONObject json)
    {
        // A null target gets a fresh object; otherwise fields are added to the caller's object,
        // which is also returned.
        if (json ==null) {
            json = new JSONObject();
        }
        if ((t.poolName !=null) && (!t.poolName.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.poolName);
        }
        // With corePoolSize 4, maximumPoolSize 8 and everything else 0, only two keys are written,
        // and fromJson restores the omitted fields as 0.
        if (t.corePoolSize !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.corePoolSize);
        }
        if (t.maximumPoolSize !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.maximumPoolSize);
        }
        if (t.activeCount !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.activeCount);
        }
        if (t.queueSize !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.queueSize);
        }
        if (t.taskCount !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.taskCount);
        }
        if (t.completedTaskCount !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.completedTaskCount);
        }
        if (t.interval !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.interval);
        }
        if (t.largestPoolSize !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.largestPoolSize);
        }
        if (t.keepAliveTime !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.keepAliveTime);
        }
        if (t.poolSize !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.poolSize);
        }
        return json;
    }
}
