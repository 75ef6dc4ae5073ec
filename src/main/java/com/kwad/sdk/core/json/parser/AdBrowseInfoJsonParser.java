/*
 * Converts an AdStyleInfo.AdBrowseInfo to and from a JSONObject. The public JsonParser methods
 * cast the generic model and hand off to the private static helpers. Reading takes two ints and
 * one string, each by its decoded key, and absent keys become 0 or an empty string. Writing puts a
 * field only when it differs from that default, so an all-default model adds no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdBrowseInfoJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Passing any other JsonModel type throws ClassCastException here.
        fromJson((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    private static void fromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jsonObject.optInt(StringDecoder.decode("", ""));
        adBrowseInfo.adBrowseDuration = jsonObject.optInt(StringDecoder.decode("", ""));
        adBrowseInfo.rewardDescription = jsonObject.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, so that text is turned into an
        // empty string; a literal "null" string is cleared the same way.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    private static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        // Writes into the caller's object when one is given and otherwise into a new one; that
        // object is returned either way.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int enableAdBrowse = adBrowseInfo.enableAdBrowse;
        // Zero counts as unset and is left out; reading the result back gives 0 again through
        // optInt.
        if (enableAdBrowse != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), enableAdBrowse);
        }
        int adBrowseDuration = adBrowseInfo.adBrowseDuration;
        if (adBrowseDuration != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), adBrowseDuration);
        }
        String rewardDescription = adBrowseInfo.rewardDescription;
        // Null and empty descriptions are skipped, and both read back as an empty string.
        if (rewardDescription != null && !rewardDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(result, StringDecoder.decode("", ""), adBrowseInfo.rewardDescription);
        }
        return result;
    }
}
