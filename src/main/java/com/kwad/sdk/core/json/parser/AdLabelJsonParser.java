/*
 * Maps an ad label model, made up of targeting ints, title and channel strings and a bid-floor
 * long, to and from JSON. Reading fills every field, turning missing keys into 0 or "" and JSON
 * nulls into "". Writing emits only values that differ from those read defaults, so the output is
 * sparse and reads back to the same model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.AdLabelImpl;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes {@link AdLabelImpl} from and to JSON.
 */
public final class AdLabelJsonParser implements JsonParser {
    @Override
    public final void read(JsonModel jsonModel, JSONObject json) {
        readLabel((AdLabelImpl) jsonModel, json);
    }

    @Override
    public final JSONObject write(JsonModel jsonModel, JSONObject json) {
        return writeLabel((AdLabelImpl) jsonModel, json);
    }

    /**
     * A null object leaves the model as it was; absent keys give 0 for the ints and long, and ""
     * for the strings.
     */
    private static void readLabel(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        adLabelImpl.thirdAge = json.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdGender = json.optInt(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; store an empty string instead
        adLabelImpl.thirdInterest = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // optLong also gives 0 when the value cannot be read as a number.
        adLabelImpl.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
    }

    /**
     * With a null target a new object is built and returned; otherwise the caller's object gets
     * the entries and is returned.
     */
    private static JSONObject writeLabel(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers are left out because reading an absent key yields 0, e.g. thirdAge 0 writes
        // nothing and reads back as 0.
        if (adLabelImpl.thirdAge != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdGender);
        }
        String thirdInterest = adLabelImpl.thirdInterest;
        // The null check comes first so equals is never called on null; both null and "" are
        // skipped and read back as "". A stored literal "null" is written but also reads back as
        // "" through the normalisation in readLabel.
        if (thirdInterest != null && !thirdInterest.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        String prevTitle = adLabelImpl.prevTitle;
        if (prevTitle != null && !prevTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        String postTitle = adLabelImpl.postTitle;
        if (postTitle != null && !postTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        String historyTitle = adLabelImpl.historyTitle;
        if (historyTitle != null && !historyTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        String channel = adLabelImpl.channel;
        if (channel != null && !channel.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        // Same rule for the long: a cpmBidFloor of 0 is omitted and reads back as 0 through
        // optLong.
        if (adLabelImpl.cpmBidFloor != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(json, StringDecoder.decode("", ""), adLabelImpl.cpmBidFloor);
        }
        return json;
    }
}
