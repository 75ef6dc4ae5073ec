/*
 * Copies a CommercialInfo's int status and its three string fields between the model and a
 * JSONObject, in both directions. The public JsonParser methods only cast the model and hand off
 * to the private static pair, so passing any other JsonModel type throws ClassCastException. Each
 * JSON key comes from a StringDecoder.decode call. Writing emits only values that differ from what
 * reading a missing key would produce, so a written object parses back to the same field values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((CommercialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((CommercialInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the model untouched. Otherwise all four fields are overwritten, and a
     * missing key yields 0 or an empty string.
     */
    private static void parseJson(CommercialInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null". This check turns that text, and a
        // literal "null" string, into an empty string.
        if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
            commercialInfo.url = "";
        }
        commercialInfo.schemeUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.schemeUrl)) {
            commercialInfo.schemeUrl = "";
        }
        commercialInfo.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.packageName)) {
            commercialInfo.packageName = "";
        }
    }

    private static JSONObject toJson(CommercialInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is left out because optInt gives 0 for an absent key, so re-parsing the output
        // still yields 0.
        if (commercialInfo.status != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.status);
        }
        // A null or empty string is omitted. Parsing the resulting absent key sets the field to an
        // empty string, not null.
        if (commercialInfo.url != null && !commercialInfo.url.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.url);
        }
        if (commercialInfo.schemeUrl != null && !commercialInfo.schemeUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.schemeUrl);
        }
        if (commercialInfo.packageName != null && !commercialInfo.packageName.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.packageName);
        }
        return jSONObject;
    }
}
