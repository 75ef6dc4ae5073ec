/*
 * Converts a CommercialStatus.StatusInfo2, made of two integer codes and three strings, to and
 * from JSON. The interface methods cast the model and pass it to the static readFields or
 * writeFields helpers, which hold no state between calls. Writing skips zero codes and null or
 * empty strings. Reading turns missing keys back into 0 and empty strings, so a written object
 * reads back to the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.CommercialStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusUrlParser implements JsonParser {
    /**
     * Returns early on a null object, leaving status, errorCode and the strings as they were. Any
     * non-null object overwrites all five fields.
     */
    private static void readFields(CommercialStatus.StatusInfo2 statusInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A status or errorCode of 0 is both the read default and the value writeFields drops, so
        // 0 means absent in either direction.
        statusInfo2.status = jSONObject.optInt(StringDecoder.decode("", ""));
        statusInfo2.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
        statusInfo2.url = jSONObject.optString(StringDecoder.decode("", ""));
        // Text matching JSONObject.NULL's string form is blanked, here and for label and message,
        // so none of the three keeps that word after a read.
        if (JSONObject.NULL.toString().equals(statusInfo2.url)) {
            statusInfo2.url = "";
        }
        statusInfo2.label = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(statusInfo2.label)) {
            statusInfo2.label = "";
        }
        statusInfo2.message = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(statusInfo2.message)) {
            statusInfo2.message = "";
        }
    }

    /**
     * Example: status 2, errorCode 0, url set and label and message empty yields exactly two keys,
     * one for status and one for url.
     */
    private static JSONObject writeFields(CommercialStatus.StatusInfo2 statusInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (statusInfo2.status != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), statusInfo2.status);
        }
        if (statusInfo2.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), statusInfo2.errorCode);
        }
        String str = statusInfo2.url;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), statusInfo2.url);
        }
        String str2 = statusInfo2.label;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), statusInfo2.label);
        }
        String str3 = statusInfo2.message;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), statusInfo2.message);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((CommercialStatus.StatusInfo2) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((CommercialStatus.StatusInfo2) model, jSONObject);
    }
}
