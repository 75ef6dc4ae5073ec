/*
 * Serialises StatusInfo.NativeAdRequestInfo through its single nested NativeAdStyleControl, kept
 * under one decoded key. Casting entry points forward to static helpers. Parsing creates a new
 * style-control object and delegates the sub-object to it. Writing gives the same field to
 * JsonUtils2.putModel without checking it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdRequestInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((StatusInfo.NativeAdRequestInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((StatusInfo.NativeAdRequestInfo) model, jSONObject);
    }

    private static void parseJson(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        // Returning early on a null source keeps any existing style-control object instead of
        // recreating it.
        if (jSONObject == null) {
            return;
        }
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        // optJSONObject returns null when the key is absent or holds a non-object, and that null
        // is what the nested parser gets.
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }

}
