/*
 * Maps the single integer visibility of VisibilityHandler.VisibilityInfo to and from JSON, with
 * parseJson and toJson casting the model and delegating to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VisibilityParser implements JsonParser {
    private static void readFields(VisibilityHandler.VisibilityInfo visibilityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value reads as 0, while a null object leaves visibility
        // unchanged.
        visibilityInfo.visibility = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(VisibilityHandler.VisibilityInfo visibilityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A visibility of 0 is not written, so this model adds nothing to the returned object, and
        // reading that object back still gives 0.
        if (visibilityInfo.visibility != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), visibilityInfo.visibility);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((VisibilityHandler.VisibilityInfo) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((VisibilityHandler.VisibilityInfo) model, jSONObject);
    }
}
