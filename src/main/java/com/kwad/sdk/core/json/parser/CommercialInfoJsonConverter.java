/*
 * Maps a CommercialInfo's status code and five URL strings to and from a flat JSONObject, each
 * under a key returned by StringDecoder.decode. The JsonParser entry points cast the JsonModel to
 * CommercialInfo and delegate to private typed overloads. parseJson fills every field, turning
 * absent keys into 0 or "" and a JSON null into "". toJson writes only a non-zero status and
 * non-empty URLs, which parseJson later reads back as the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link CommercialInfo} to and from JSON.
 */
public final class CommercialInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((CommercialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CommercialInfo) jsonModel, json);
    }

    /**
     * A null json is ignored and leaves all six fields untouched. The checks compare text, not
     * type, so a URL whose literal value is the string "null" is cleared as well.
     */
    private static void parseJson(CommercialInfo commercialInfo, JSONObject json) {
        if (json != null) {
            commercialInfo.status = json.optInt(StringDecoder.decode("", ""));
            commercialInfo.url = json.optString(StringDecoder.decode("", ""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
                commercialInfo.url = "";
            }
            // Each remaining URL goes through the same read-then-clear step, so none of the five
            // URL fields ends up holding the text "null".
            commercialInfo.urlOne = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.urlOne)) {
                commercialInfo.urlOne = "";
            }
            commercialInfo.urlTwo = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.urlTwo)) {
                commercialInfo.urlTwo = "";
            }
            commercialInfo.urlThree = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.urlThree)) {
                commercialInfo.urlThree = "";
            }
            commercialInfo.urlFour = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialInfo.urlFour)) {
                commercialInfo.urlFour = "";
            }
        }
    }

    /**
     * A given json is filled in place and returned. A status of 0 is omitted, and parsing the
     * result yields 0 again through optInt's default.
     */
    private static JSONObject toJson(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialInfo.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.status);
        }
        if (!(commercialInfo.url == null || commercialInfo.url.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.url);
        }
        if (!(commercialInfo.urlOne == null || commercialInfo.urlOne.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.urlOne);
        }
        if (!(commercialInfo.urlTwo == null || commercialInfo.urlTwo.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.urlTwo);
        }
        if (!(commercialInfo.urlThree == null || commercialInfo.urlThree.equals(""))) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.urlThree);
        }
        if (commercialInfo.urlFour != null && !commercialInfo.urlFour.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), commercialInfo.urlFour);
        }
        return json;
    }
}
