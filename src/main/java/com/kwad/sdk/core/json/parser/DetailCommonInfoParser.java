/*
 * Serialises the three int settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo to and from a
 * JSONObject. The public JsonParser methods cast and delegate to the private static methods, which
 * use keys from StringDecoder.decode. Zero is the shared default: a missing key reads as 0, and 0
 * is never written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailCommonInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    private static void parseJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A key whose value cannot be read as an int also yields 0. For example, a non-numeric
        // string leaves middleEndcardShowTime at 0.
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decode("", ""));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each setting is written only when it is non-zero, so a model with all three at 0 adds
        // nothing to the object.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }
}
