/*
 * Maps an AdRequestExtra model to and from a JSONObject for the JsonParser interface, covering
 * three text fields and two ints. parseJson casts the model and fills it, and toJson writes back
 * only non-default fields, so a key left out on write reads back as an empty string or 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestExtra;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdRequestExtraJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readAdRequestExtra((AdRequestExtra) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeAdRequestExtra((AdRequestExtra) jsonModel, json);
    }

    /**
     * A null object returns without touching the model, so earlier field values survive.
     */
    private static void readAdRequestExtra(AdRequestExtra extra, JSONObject json) {
        if (json == null) {
            return;
        }
        extra.thirdUserId = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", so this check maps it back to an empty
        // string; a missing key already yields "".
        if (JSONObject.NULL.toString().equals(extra.thirdUserId)) {
            extra.thirdUserId = "";
        }
        extra.thirdAccount = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(extra.thirdAccount)) {
            extra.thirdAccount = "";
        }
        extra.thirdAge = json.optInt(StringDecoder.decode("", ""));
        extra.thirdGender = json.optInt(StringDecoder.decode("", ""));
        extra.thirdInterest = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(extra.thirdInterest)) {
            extra.thirdInterest = "";
        }
    }

    /**
     * Adds entries to the passed object in place and returns it; only a null argument gets a fresh
     * object.
     */
    private static JSONObject writeAdRequestExtra(AdRequestExtra extra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (extra.thirdUserId != null && !extra.thirdUserId.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), extra.thirdUserId);
        }
        if (extra.thirdAccount != null && !extra.thirdAccount.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), extra.thirdAccount);
        }
        // A value of 0 is skipped, which the reader restores as 0 because optInt defaults to 0.
        if (extra.thirdAge != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), extra.thirdAge);
        }
        if (extra.thirdGender != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), extra.thirdGender);
        }
        if (extra.thirdInterest != null && !extra.thirdInterest.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), extra.thirdInterest);
        }
        return json;
    }
}
