/*
 * Maps a CommercialDetailInfo's title and content strings to and from a JSONObject, with the
 * JsonParser methods casting the model and delegating to private overloads. Reading turns absent
 * and JSON-null values into empty strings, and writing leaves empty ones out, so an empty field
 * comes back from a round trip as an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialDetailInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialDetailInfoJsonParser  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CommercialDetailInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CommercialDetailInfo)model, json);
    }

    private static void parseJson(CommercialDetailInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.detailTitle = json.optString(StringDecoder.decode("", ""));
        // For a JSON null, optString returns the text "null", which is what
        // JSONObject.NULL.toString() gives; this check maps that, and a literal "null" string,
        // back to "".
        if (JSONObject.NULL.toString().equals(info.detailTitle)) {
            info.detailTitle = "";
        }
        info.detailContent = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.detailContent)) {
            info.detailContent = "";
        }
    }

    private static JSONObject toJson(CommercialDetailInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty strings are left out, which matches what parsing yields for an absent key.
        if (info.detailTitle != null && !info.detailTitle.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.detailTitle);
        }
        if (info.detailContent != null && !info.detailContent.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.detailContent);
        }
        return json;
    }

}
