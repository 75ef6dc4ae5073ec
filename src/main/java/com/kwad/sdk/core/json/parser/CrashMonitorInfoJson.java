/*
 * Converts a CrashMonitorConfig to and from JSON through its one nested monitorInfo object, which
 * is kept under a single decoded key. The JsonModel entry points cast the model and forward it to
 * private static helpers. Parsing builds a new CrashMonitorInfo and lets it read its own
 * sub-object. Writing hands the same field to JsonUtils2.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorConfig;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashMonitorInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The model must be a CrashMonitorConfig; any other JsonModel makes this cast throw
        // ClassCastException.
        parseJson((CrashMonitorConfig) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((CrashMonitorConfig) model, jSONObject);
    }

    private static void parseJson(CrashMonitorConfig config, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each non-null parse replaces the old instance. When the key is absent or not an object,
        // optJSONObject yields null, and that null is what the nested parseJson receives.
        config.monitorInfo = new CrashMonitorInfo();
        config.monitorInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(CrashMonitorConfig config, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), config.monitorInfo);
        return jSONObject;
    }

}
