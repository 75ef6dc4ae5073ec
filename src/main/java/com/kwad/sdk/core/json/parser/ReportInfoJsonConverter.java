/*
 * Converts a ReportInfo to and from a JSONObject: two long fields, two int fields and one string.
 * fromJson reads every key with org.json's opt getters, which turn missing keys into 0 or "".
 * toJson emits only fields that differ from those defaults, into the caller's object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        fromJson((ReportInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((ReportInfo) jsonmodel, jsonObject);
    }

    private static void fromJson(ReportInfo reportinfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 for a missing key or a value it cannot convert, and toJson treats that
        // 0 as unset.
        reportinfo.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
        reportinfo.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportinfo.score = jSONObject.optInt(StringDecoder.decode("", ""));
        reportinfo.rank = jSONObject.optInt(StringDecoder.decode("", ""));
        reportinfo.source = jSONObject.optString(StringDecoder.decode("", ""));
        // A value that optString renders as the text "null" is stored as "", so source is not null
        // after parsing.
        if (JSONObject.NULL.toString().equals(reportinfo.source)) {
            reportinfo.source = "";
        }
    }

    private static JSONObject toJson(ReportInfo reportinfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A real id of zero can't be told apart from an unset one and is dropped from the output.
        if (reportinfo.llsid != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), reportinfo.llsid);
        }
        if (reportinfo.creativeId != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), reportinfo.creativeId);
        }
        if (reportinfo.score != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), reportinfo.score);
        }
        if (reportinfo.rank != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), reportinfo.rank);
        }
        // A null source and an empty one are both omitted, and fromJson reads either back as "".
        if (reportinfo.source != null && !reportinfo.source.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), reportinfo.source);
        }
        return jSONObject;
    }
}
