/*
 * Converts AdLogReport objects to and from JSON for the JsonParser interface. parseJson and
 * writeJson cast the bean and pass it to private helpers that read or write status, error message,
 * error code, delay time and retry count, using keys from StringDecoder.VrWC.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonBean;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.report.AdLogReport;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogParser implements JsonParser {

    @Override
    public final void parseJson(JsonBean bean, JSONObject object) {
        // Throws ClassCastException if the bean is not an AdLogReport.
        fromJson((AdLogReport) bean, object);
    }

    @Override
    public final JSONObject writeJson(JsonBean bean, JSONObject object) {
        return toJson((AdLogReport) bean, object);
    }

    private static void fromJson(AdLogReport reportData, JSONObject object) {
        JSONObject json = object;
        if (json == null) {
            // A null object leaves the report unchanged.
            return;
        }
        reportData.status = json.optInt(StringDecoder.VrWC("", ""));
        reportData.errorMsg = json.optString(StringDecoder.VrWC("", ""));
        // optString returns the text "null" for a JSON null, so that text becomes an empty
        // message.
        if (JSONObject.NULL.toString().equals(reportData.errorMsg)) {
            reportData.errorMsg = "";
        }
        reportData.errorCode = json.optInt(StringDecoder.VrWC("", ""));
        // The default for a missing key is parsed with new Integer, which throws
        // NumberFormatException if the decoded text is not numeric.
        reportData.delayTime = json.optInt(StringDecoder.VrWC("", ""), new Integer(StringDecoder.VrWC("", "")).intValue());
        reportData.retryCount = json.optInt(StringDecoder.VrWC("", ""), new Integer(StringDecoder.VrWC("", "")).intValue());
    }

    private static JSONObject toJson(AdLogReport reportData, JSONObject object) {
        JSONObject json = object;
        if (json == null) {
            // With no target given, a new object is filled and returned.
            json = new JSONObject();
        }
        // A zero status, a null or empty message and a zero code are left out, so reading back
        // gives 0 or "" again. Delay time and retry count are always written.
        if (reportData.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.VrWC("", ""), reportData.status);
        }
        if (reportData.errorMsg != null && !reportData.errorMsg.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.VrWC("", ""), reportData.errorMsg);
        }
        if (reportData.errorCode != 0) {
            JsonUtils2.putValue(json, StringDecoder.VrWC("", ""), reportData.errorCode);
        }
        JsonUtils2.putValue(json, StringDecoder.VrWC("", ""), reportData.delayTime);
        JsonUtils2.putValue(json, StringDecoder.VrWC("", ""), reportData.retryCount);
        return json;
    }
}
