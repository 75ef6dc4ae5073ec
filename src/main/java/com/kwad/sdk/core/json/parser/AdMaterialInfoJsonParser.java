/*
 * Fills an AdInfo.AdMaterialInfo from a JSONObject and writes it back out, with parseJson and
 * toJson casting the JsonModel and delegating to readFields and writeFields. Two scalar fields
 * come from keys with decoded fallbacks. The feature array becomes a list of MaterialFeature
 * models, and each model parses its own element.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdMaterialInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // When a key is missing or its value can't be converted, materialType and videoVoice take
        // values parsed from decoded strings rather than the library's 0 or false.
        adMaterialInfo.materialType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adMaterialInfo.videoVoice = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        // The list is replaced before the array is read. A missing or non-array value therefore
        // leaves an empty list, not null and not items from an earlier parse. A three-element
        // array yields three MaterialFeature entries in the same order.
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject(i) gives null for an element that is not an object.
                // MaterialFeature decides how to handle that, and the entry is added either way.
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // All three fields are written unconditionally. The feature list goes to
        // JsonUtils2.putValue as the list itself, so its conversion happens there.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.materialType);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.videoVoice);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.materialFeatureList);
        return jSONObject;
    }
}
