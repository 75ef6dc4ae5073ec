/*
 * Maps the single showHeaderBar flag of an ActivityMiddlePageInfo to and from a JSONObject, with
 * the overrides casting the model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MiddlePageInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean returns false for a missing key or a value it cannot read as a boolean. A
        // null object leaves the flag unchanged.
        activityMiddlePageInfo.showHeaderBar = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. False is omitted and still reads back as false.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), activityMiddlePageInfo.showHeaderBar);
        }
        return jSONObject;
    }
}
