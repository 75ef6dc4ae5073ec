/*
 * Maps the content string of a Report to and from a JSONObject. The JsonParser methods cast the
 * model and delegate to the private read and write helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.Report;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportJsonParser implements JsonParser {
    private static void read(Report report, JSONObject json) {
        if (json == null) {
            return;
        }
        report.content = json.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as "null", which becomes "" here, the same value a missing
        // key gives.
        if (JSONObject.NULL.toString().equals(report.content)) {
            report.content = "";
        }
    }

    private static JSONObject write(Report report, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = report.content;
        // Null or empty content is not written, so a report with empty content serializes to an
        // object without this key.
        if (content != null && !content.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), report.content);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((Report) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((Report) model, json);
    }
}
