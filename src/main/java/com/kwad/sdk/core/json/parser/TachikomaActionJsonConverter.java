/*
 * Converts a TachikomaAction to and from a JSONObject by way of two strings (actionUrl, extra) and
 * two ints (actionType, actionFlag). fromJson overwrites all four fields, mapping missing keys to
 * "" or 0. toJson writes only the values that differ from those defaults, into the caller's object
 * or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaActionJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        fromJson((TachikomaAction) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((TachikomaAction) jsonmodel, jsonObject);
    }

    private static void fromJson(TachikomaAction tachikomaAction, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaAction.actionUrl = jSONObject.optString(StringDecoder.decode("", ""));
        // A value that optString renders as the text "null" is stored as "", so actionUrl is not
        // null after parsing.
        if (JSONObject.NULL.toString().equals(tachikomaAction.actionUrl)) {
            tachikomaAction.actionUrl = "";
        }
        tachikomaAction.actionType = jSONObject.optInt(StringDecoder.decode("", ""));
        tachikomaAction.actionFlag = jSONObject.optInt(StringDecoder.decode("", ""));
        tachikomaAction.extra = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaAction.extra)) {
            tachikomaAction.extra = "";
        }
    }

    private static JSONObject toJson(TachikomaAction tachikomaAction, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty actionUrl leaves the key out entirely, which fromJson reads back as "".
        if (tachikomaAction.actionUrl != null && !tachikomaAction.actionUrl.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaAction.actionUrl);
        }
        if (tachikomaAction.actionType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaAction.actionType);
        }
        // A zero flag is not written, so readers of the output must treat the missing key as 0.
        if (tachikomaAction.actionFlag != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaAction.actionFlag);
        }
        if (tachikomaAction.extra != null && !tachikomaAction.extra.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaAction.extra);
        }
        return jSONObject;
    }
}
