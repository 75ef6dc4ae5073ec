/*
 * Maps the seven display strings of a CouponInfo to and from a JSONObject, under keys produced by
 * StringDecoder.decode. The public JsonParser methods cast the model to CouponInfo and delegate to
 * the private static versions. Reading and writing follow one convention: an absent key reads as
 * an empty string, and an empty or null field is not written. The field-by-field order has no
 * effect on the result, because each field uses its own key and no value depends on another.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CouponInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((CouponInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((CouponInfo) jsonModel, jSONObject);
    }

    /**
     * With a null object nothing changes. Otherwise every one of the seven fields is reassigned,
     * so values from an earlier parse are not kept. Each field becomes the key's string value, or
     * an empty string when the key is missing.
     */
    private static void parseJson(CouponInfo couponInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        couponInfo.displayName = jSONObject.optString(StringDecoder.decode("", ""));
        // A JSON null would otherwise arrive as the four-letter text "null" from optString. It is
        // normalised to an empty string, the same as a missing key. The same step repeats for each
        // field below.
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        couponInfo.displayType = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
    }

    /**
     * Writes into the supplied object, so existing keys stay and matching keys are overwritten. A
     * new object is created only when null is passed, and either way the object is returned.
     */
    private static JSONObject toJson(CouponInfo couponInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null-and-empty test means a coupon whose fields are all empty produces no new keys
        // at all. For example, if only displayName is "A", exactly one key is added.
        if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayName);
        }
        if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayTitle);
        }
        if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayValue);
        }
        if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayBase);
        }
        if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayType);
        }
        if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayActionWords);
        }
        if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponInfo.displayDiscount);
        }
        return jSONObject;
    }
}
