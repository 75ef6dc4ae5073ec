/*
 * Converts a DeeplinkItemInfo's two integer lists and its url between the model and a JSONObject.
 * The public JsonParser overrides cast to AdInfo.AdConversionInfo.DeeplinkItemInfo and forward to
 * the private static pair. The lists are always rebuilt on read and always written. The url
 * follows the skip-if-empty rule.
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

public final class DeeplinkItemInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }

    private static void parseJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Starting from a new list means that a missing array gives an empty sceneConf, and that
        // calling parse twice does not append to the earlier entries.
        deeplinkItemInfo.sceneConf = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements must already be Integer objects, which org.json produces for whole
                // numbers within int range when parsing text. A value such as 1.5 or a JSON null
                // makes the cast throw ClassCastException.
                deeplinkItemInfo.sceneConf.add((Integer) optJSONArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                deeplinkItemInfo.areaConf.add((Integer) optJSONArray2.opt(i2));
            }
        }
        deeplinkItemInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    private static JSONObject toJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both lists are passed to putValue with no emptiness check, unlike url below.
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), deeplinkItemInfo.sceneConf);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), deeplinkItemInfo.areaConf);
        if (deeplinkItemInfo.url != null && !deeplinkItemInfo.url.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), deeplinkItemInfo.url);
        }
        return jSONObject;
    }
}
