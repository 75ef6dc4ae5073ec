/*
 * Moves the three icon URL strings of AdMatrixInfo.CycleAggregateInfo between the model and a
 * JSONObject. parseJson and toJson on the JsonParser interface cast the model and call the static
 * methods of the same name. An absent key, a JSON null and an empty field are all treated as an
 * empty string. This lets a model that has been written and then re-read compare equal field by
 * field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CycleAggregateInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }

    /**
     * Returns early on a null object, keeping the current URLs. Otherwise each URL is replaced by
     * the key's string value or by an empty string.
     */
    private static void parseJson(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        cycleAggregateInfo.cutIconUrl = jSONObject.optString(StringDecoder.decode("", ""));
        // The "null" text produced by optString for a JSON null is reset to an empty string. The
        // next two fields follow the same rule.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        cycleAggregateInfo.refreshIconUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-null, non-empty URLs are written. Keys already present in a caller-supplied
        // object stay as they were when the field is empty.
        if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cycleAggregateInfo.cutIconUrl);
        }
        if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cycleAggregateInfo.refreshIconUrl);
        }
        if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cycleAggregateInfo.convertIconUrl);
        }
        return jSONObject;
    }
}
