/*
 * Converts the single int retryCount of a TachikomaParams to and from a JSONObject. The JsonParser
 * overrides cast the model and delegate to the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaParamsJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        fromJson((TachikomaParams) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((TachikomaParams) jsonmodel, jsonObject);
    }

    private static void fromJson(TachikomaParams tachikomaparams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value yields 0, which overwrites any earlier retryCount.
        tachikomaparams.retryCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TachikomaParams tachikomaparams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A retryCount of 0 is omitted, matching the 0 that fromJson produces for the absent key.
        if (tachikomaparams.retryCount != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaparams.retryCount);
        }
        return jSONObject;
    }
}
