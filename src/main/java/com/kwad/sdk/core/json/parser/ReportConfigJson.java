/*
 * Maps a ReportConfig's tag, message and start, end and cost times to and from a JSONObject.
 * Reading uses opt getters so missing keys become 0 or an empty string, and writing drops zero
 * times and null or empty strings.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.report.model.ReportConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportConfigJson implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject _json) {
        fromJson((ReportConfig) model, _json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject _json) {
        return toJson((ReportConfig) model, _json);
    }

    private static void fromJson(ReportConfig t, JSONObject _json)
    {
        // With a null object nothing is read and every field keeps its previous value.
        if (_json == null)
            return;

        t.tag = _json.optString(StringDecoder.decode("", ""));
        // If optString returns the text null, as it can for a JSON null, the tag becomes an empty
        // string; message gets the same treatment below.
        if (JSONObject.NULL.toString().equals(t.tag)) {
            t.tag = "";
        }
        t.startTime = _json.optLong(StringDecoder.decode("", ""));
        t.endTime = _json.optLong(StringDecoder.decode("", ""));
        // costTime is read as stored, not computed from endTime and startTime.
        t.costTime = _json.optLong(StringDecoder.decode("", ""));
        t.message = _json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(t.message)) {
            t.message = "";
        }
    }

    private static JSONObject toJson(ReportConfig t, JSONObject json)
    {
        // A null target gets a fresh object, so callers may pass null and use the returned object.
        if (json == null) {
            json = new JSONObject();
        }
        if ((t.tag != null) && (!t.tag.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.tag);
        }
        if (t.startTime != 0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.startTime);
        }
        if (t.endTime != 0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.endTime);
        }
        if (t.costTime != 0L) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.costTime);
        }
        if ((t.message != null) && (!t.message.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode("", ""), t.message);
        }
        return json;
    }
}
