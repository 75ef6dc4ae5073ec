/*
 * Converts SdkConfigData.CouponActiveConfig to and from a JSONObject: three ints, three strings
 * and three nested models (two TemplateConfig and one ActivityInfo). fromJson reads the scalars,
 * then builds fresh nested instances and lets each parse its own sub-object. toJson writes a
 * scalar only when it differs from its default and always hands the nested models to
 * JsonUtils2.putModel. The JsonParser overrides cast the model and delegate to the private static
 * methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CouponActiveConfigJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        fromJson((SdkConfigData.CouponActiveConfig) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((SdkConfigData.CouponActiveConfig) jsonmodel, jsonObject);
    }

    private static void fromJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
        // A null object leaves every field as it was. A present object with missing keys instead
        // resets the scalars to 0 or "" and replaces the nested models.
        if (jSONObject == null) {
            return;
        }
        couponActiveConfig.popUpShowTimeSeconds = jSONObject.optInt(StringDecoder.decode("", ""));
        couponActiveConfig.title = jSONObject.optString(StringDecoder.decode("", ""));
        // A value that optString renders as the text "null", such as a JSON null, is stored as "".
        // A real string "null" is cleared the same way, and the same rule repeats for the other
        // two titles.
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        couponActiveConfig.videoThreshold = jSONObject.optInt(StringDecoder.decode("", ""));
        couponActiveConfig.videoSeconds = jSONObject.optInt(StringDecoder.decode("", ""));
        // A new instance is created on every call, replacing any earlier nested object.
        // optJSONObject gives null when the key is missing or not an object, and how parseJson
        // handles that is left to TemplateConfig.
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        couponActiveConfig.activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.popUpShowTimeSeconds);
        }
        // Both null and "" are skipped, so a null title comes back as "" after a round trip.
        if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.title);
        }
        if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.secondTitle);
        }
        if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.bottomTitle);
        }
        if (couponActiveConfig.videoThreshold != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.videoThreshold);
        }
        if (couponActiveConfig.videoSeconds != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.videoSeconds);
        }
        // Nested models get no default check here, unlike the scalar fields above.
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.couponOpenConfig);
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.couponInfoConfig);
        JsonUtils2.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.activityInfo);
        return jSONObject;
    }
}
