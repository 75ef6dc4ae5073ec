/*
 * Converts RewardBar.BarInfo to and from a JSONObject: one int style, a title, and eight strings,
 * text1 through text8. fromJson reads each key, turns a "null" text into "", and overwrites every
 * field. toJson writes style only when it is nonzero and each string only when it is non-null and
 * non-empty. The public JsonParser overrides cast and delegate, so the caller must pass a BarInfo.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardBar;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardBarJsonConverter implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonmodel, JSONObject jsonObject) {
        // Any other JsonModel throws ClassCastException here.
        fromJson((RewardBar.BarInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((RewardBar.BarInfo) jsonmodel, jsonObject);
    }

    private static void fromJson(RewardBar.BarInfo barInfo, JSONObject jSONObject) {
        // Returning early on null keeps the model's existing values. A non-null object with
        // missing keys instead clears style to 0 and each string to "".
        if (jSONObject == null) {
            return;
        }
        barInfo.style = jSONObject.optInt(StringDecoder.decode("", ""));
        // A value that optString renders as "null", whether from a JSON null or a real string
        // "null", becomes "". Every text field below uses the same check.
        barInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.title)) {
            barInfo.title = "";
        }
        barInfo.text1 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text1)) {
            barInfo.text1 = "";
        }
        barInfo.text2 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text2)) {
            barInfo.text2 = "";
        }
        barInfo.text3 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text3)) {
            barInfo.text3 = "";
        }
        barInfo.text4 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text4)) {
            barInfo.text4 = "";
        }
        barInfo.text5 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text5)) {
            barInfo.text5 = "";
        }
        barInfo.text6 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text6)) {
            barInfo.text6 = "";
        }
        barInfo.text7 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text7)) {
            barInfo.text7 = "";
        }
        barInfo.text8 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(barInfo.text8)) {
            barInfo.text8 = "";
        }
    }

    private static JSONObject toJson(RewardBar.BarInfo barInfo, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and the same instance is returned, so this
        // method leaves any keys it doesn't write untouched.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero style is omitted, and fromJson reads the absent key back as 0.
        if (barInfo.style != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.style);
        }
        // null and "" are both omitted, and fromJson restores either as "", so a null field does
        // not survive a round trip.
        if (barInfo.title != null && !barInfo.title.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.title);
        }
        if (barInfo.text1 != null && !barInfo.text1.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text1);
        }
        if (barInfo.text2 != null && !barInfo.text2.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text2);
        }
        if (barInfo.text3 != null && !barInfo.text3.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text3);
        }
        if (barInfo.text4 != null && !barInfo.text4.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text4);
        }
        if (barInfo.text5 != null && !barInfo.text5.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text5);
        }
        if (barInfo.text6 != null && !barInfo.text6.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text6);
        }
        if (barInfo.text7 != null && !barInfo.text7.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text7);
        }
        if (barInfo.text8 != null && !barInfo.text8.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), barInfo.text8);
        }
        return jSONObject;
    }
}
