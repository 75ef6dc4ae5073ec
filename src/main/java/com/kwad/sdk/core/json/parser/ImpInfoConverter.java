/*
 * Maps an impression request model between its fields and a JSONObject, covering scene ids, slot
 * size, bid floor, a nested URL package and several free-text strings. The two JsonParser
 * overrides cast the generic model and hand off to static helpers. fillFromJson overwrites each
 * field in place, while toJson adds keys to the given object or to a fresh one. Numbers and
 * strings are written only when non-zero or non-empty, and the reader turns missing keys back into
 * 0 or empty strings, so omitted defaults survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ImpInfoConverter implements JsonParser {
    @Override
    public final void fillFromJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((ImpInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((ImpInfo) model, jsonObject);
    }

    private static void fillFromJson(ImpInfo impInfo, JSONObject jsonObject) {
        // A null source leaves every field, urlPackage included, as it was.
        if (jsonObject == null) {
            return;
        }
        impInfo.pageScene = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.subPageScene = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, and this check maps it to the
        // empty string, so a genuine string "null" is also read back as empty.
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.entryScene = jsonObject.optLong(StringDecoder.decode("", ""));
        // Integer fields use optInt, so a value sent as a string of digits is coerced and anything
        // unparseable becomes 0.
        impInfo.adNum = jsonObject.optInt(StringDecoder.decode("", ""));
        impInfo.action = jsonObject.optInt(StringDecoder.decode("", ""));
        impInfo.width = jsonObject.optInt(StringDecoder.decode("", ""));
        impInfo.height = jsonObject.optInt(StringDecoder.decode("", ""));
        impInfo.cpmBidFloor = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
        // A new URLPackage replaces any existing one on every parse, even when the nested object
        // is absent, in which case optJSONObject hands parseJson a null.
        URLPackage urlPackage = new URLPackage();
        impInfo.urlPackage = urlPackage;
        urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        impInfo.promoteId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        impInfo.userCommRateBuying = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.userCommRateSharing = jsonObject.optLong(StringDecoder.decode("", ""));
        impInfo.screenOrientation = jsonObject.optInt(StringDecoder.decode("", ""));
        impInfo.extraData = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    // Only non-default values are written.
    private static JSONObject toJson(ImpInfo impInfo, JSONObject jsonObject) {
        // When a target is passed, keys are added to it and that same instance is returned, so
        // callers can merge several models into one object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (impInfo.pageScene != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.subPageScene);
        }
        String sdkExtraData = impInfo.sdkExtraData;
        // Null and empty strings are both skipped, so a reader sees the key as absent and restores
        // an empty string, not null.
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.posId);
        }
        if (impInfo.entryScene != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.height);
        }
        // For example, a cpmBidFloor of 0 produces no key, and fillFromJson later reads the absent
        // key back as 0L through optLong.
        if (impInfo.cpmBidFloor != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.adStyle);
        }
        // The nested package goes through putModel with no guard here, so any omission rule for it
        // is the one applied inside JsonUtils2.putModel.
        JsonUtils2.putModel(jsonObject, StringDecoder.decode("", ""), impInfo.urlPackage);
        String promoteId = impInfo.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.promoteId);
        }
        String comment = impInfo.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.comment);
        }
        String backUrl = impInfo.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0L) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.screenOrientation);
        }
        String extraData = impInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils2.putValue(jsonObject, StringDecoder.decode("", ""), impInfo.extraData);
        }
        return jsonObject;
    }
}
