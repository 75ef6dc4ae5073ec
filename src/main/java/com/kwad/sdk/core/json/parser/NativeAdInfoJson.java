/*
 * Serialises AdInfo.NativeAdInfo, whose only handled field is a nested NativeAdShakeInfo stored
 * under one decoded key. The entry points cast the model and delegate. Parsing builds a fresh
 * shake-info object and lets it read its own sub-object, and writing passes that field to
 * JsonUtils2.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdInfo.NativeAdInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.NativeAdInfo) model, jSONObject);
    }

    private static void parseJson(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The nested object is replaced on each non-null parse. When the key is missing or not an
        // object, the new instance's parseJson is handed null.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object; a supplied one is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), nativeAdInfo.shakeInfo);
        return jSONObject;
    }

}
