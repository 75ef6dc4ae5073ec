/*
 * Moves a ThreadTaskConfig's threshold, maximum count and interval between the model and a
 * JSONObject, writing only non-zero values and reading absent ones as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadTaskConfig;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadTaskConfigJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((ThreadTaskConfig) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((ThreadTaskConfig) model, _json);
    }

    private static void fromJson(ThreadTaskConfig t, JSONObject _json)
    {
        // A null object leaves all three fields as they were.
        if (_json ==null)
          return;
        
        t.threshold = _json.optInt(StringDecoder.decode("", ""));
        t.maxCount = _json.optInt(StringDecoder.decode("", ""));
        // interval is read as a long, so values beyond the int range survive; threshold and
        // maxCount go through optInt.
        t.interval = _json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(ThreadTaskConfig t, JSONObject json)
    {
        if (json ==null) {
            json = new JSONObject();
        }
        // Threshold 10 with maxCount 0 and interval 0 writes only the threshold key.
        if (t.threshold !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.threshold);
        }
        if (t.maxCount !=0) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.maxCount);
        }
        if (t.interval !=0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.interval);
        }
        return json;
    }
}
