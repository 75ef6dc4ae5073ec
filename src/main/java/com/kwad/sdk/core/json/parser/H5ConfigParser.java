/*
 * Converts an AdInfo.H5Config between its model fields and JSON: three integer switches, a tag tip
 * string and one boolean. parseJson fills the model through readFields, and toJson serializes it
 * through writeFields. writeFields leaves out zero, false and empty values, so reading its output
 * back restores the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class H5ConfigParser implements JsonParser {
    /**
     * A null object leaves the config untouched. Otherwise every field is overwritten, and absent
     * keys give 0, false or an empty string.
     */
    private static void readFields(AdInfo.H5Config h5Config, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        h5Config.apiMisTouch = jSONObject.optInt(StringDecoder.decode("", ""));
        h5Config.apiAdTag = jSONObject.optInt(StringDecoder.decode("", ""));
        h5Config.apiBreathLamp = jSONObject.optInt(StringDecoder.decode("", ""));
        h5Config.tagTip = jSONObject.optString(StringDecoder.decode("", ""));
        // Text equal to JSONObject.NULL's string form becomes an empty string, so tagTip never
        // holds that word after a read.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    /**
     * Reuses the given object, or creates one when it is null, and returns it.
     */
    private static JSONObject writeFields(AdInfo.H5Config h5Config, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Example: with apiMisTouch 1, apiAdTag 0, apiBreathLamp 0, tagTip empty and the switch
        // false, only apiMisTouch's key is added.
        if (h5Config.apiMisTouch != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), h5Config.apiMisTouch);
        }
        if (h5Config.apiAdTag != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), h5Config.apiAdTag);
        }
        if (h5Config.apiBreathLamp != 0) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), h5Config.apiBreathLamp);
        }
        String str = h5Config.tagTip;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), h5Config.tagTip);
        }
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            com.kwad.sdk.utils.JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((AdInfo.H5Config) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdInfo.H5Config) model, jSONObject);
    }
}
