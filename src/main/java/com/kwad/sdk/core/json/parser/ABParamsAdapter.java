/*
 * Maps ABParams to and from a JSONObject under decoded key names, casting the generic model in the
 * two interface methods. Reading fills four int fields and one string field, and absent ints
 * become 0 through optInt. Writing skips ints equal to 0 and strings that are null or empty, so
 * such default values come back from a round trip as missing keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ABParamsAdapter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type fails this cast with a ClassCastException.
        parseJson((ABParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ABParams) model, json);
    }

    private static void parseJson(ABParams params, JSONObject json) {
        // A null object leaves every field as it was rather than resetting it.
        if (json == null) {
            return;
        }
        params.videoBlackAreaClick = json.optInt(StringDecoder.decode("", ""));
        params.videoBlackAreaNewStyle = json.optInt(StringDecoder.decode("", ""));
        params.drawActionBarTimes = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null value, and that text is turned into an
        // empty string here. A genuine string "null" is emptied the same way.
        if (JSONObject.NULL.toString().equals(params.drawActionBarTimes)) {
            params.drawActionBarTimes = "";
        }
        params.showVideoAtH5 = json.optInt(StringDecoder.decode("", ""));
        params.playableStyle = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(ABParams params, JSONObject json) {
        if (json == null) {
            // Callers may pass null to get a fresh object, or pass an existing one to have these
            // keys added to it.
            json = new JSONObject();
        }
        int videoBlackAreaClick = params.videoBlackAreaClick;
        if (videoBlackAreaClick != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoBlackAreaClick);
        }
        int videoBlackAreaNewStyle = params.videoBlackAreaNewStyle;
        if (videoBlackAreaNewStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoBlackAreaNewStyle);
        }
        String drawActionBarTimes = params.drawActionBarTimes;
        // Both null and empty count as unset, so either one leaves the key out.
        if (drawActionBarTimes != null && !drawActionBarTimes.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), params.drawActionBarTimes);
        }
        int showVideoAtH5 = params.showVideoAtH5;
        if (showVideoAtH5 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), showVideoAtH5);
        }
        int playableStyle = params.playableStyle;
        if (playableStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), playableStyle);
        }
        return json;
    }
}
