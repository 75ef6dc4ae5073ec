/*
 * Carries the single params string of TachikomaParams in and out of a JSONObject. The overrides
 * cast the model and hand off to private static helpers that use a key from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaParamParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TachikomaParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaParams) jsonModel, jSONObject);
    }

    private static void parseFields(TachikomaParams tachikomaParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaParams.params = jSONObject.optString(StringDecoder.decode("", ""));
        // optString returns an explicit JSON null as the text of JSONObject.NULL, and this check
        // turns that into an empty string. A missing key already reads as empty, so params is
        // never null after a parse of a non-null object.
        if (JSONObject.NULL.toString().equals(tachikomaParams.params)) {
            tachikomaParams.params = "";
        }
    }

    private static JSONObject writeFields(TachikomaParams tachikomaParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty params add no entry, and both read back as an empty string.
        if (tachikomaParams.params != null && !tachikomaParams.params.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaParams.params);
        }
        return jSONObject;
    }
}
