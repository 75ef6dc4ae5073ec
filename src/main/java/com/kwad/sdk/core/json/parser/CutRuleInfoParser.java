/*
 * Reads and writes the three int layout values of AdInfo.CutRuleInfo through a JSONObject. The
 * public JsonParser methods cast the model and delegate to the static helpers, and the keys come
 * from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CutRuleInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    private static void parseJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when a key is absent or not numeric, so a bare object {} gives all
        // three fields the value 0.
        cutRuleInfo.picHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        cutRuleInfo.viewTopMargin = jSONObject.optInt(StringDecoder.decode("", ""));
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Values of 0 are left out, matching the parse default. Negative values are still written.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }
}
