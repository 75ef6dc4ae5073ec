/*
 * Reads and writes the six fields of a CommercialEventInfo (a name, two flags, a count, extra text
 * and a source) through the JsonParser interface. Each public method casts the model and calls a
 * private static overload. Parsing a missing key does not throw: strings default to "", booleans
 * to false and the count to 0. Serialising writes a field only when it differs from those
 * defaults, so the values it skips are exactly what parsing restores for an absent key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialEventJsonParser2  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CommercialEventInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CommercialEventInfo)model, json);
    }

    private static void parseJson(CommercialEventInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent key gives "", and a JSON null gives "null", which the next check resets to "".
        info.eventName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.eventName)) {
            info.eventName = "";
        }
        // optBoolean and optInt fall back to false and 0 when the key is missing or cannot be
        // converted; a string value such as "true" or "12" is coerced.
        info.eventEnabled = json.optBoolean(StringDecoder.decode("", ""));
        info.adNum = json.optInt(StringDecoder.decode("", ""));
        info.adEnabled = json.optBoolean(StringDecoder.decode("", ""));
        info.eventExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.eventExtra)) {
            info.eventExtra = "";
        }
        info.adSource = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adSource)) {
            info.adSource = "";
        }
    }

    private static JSONObject toJson(CommercialEventInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.eventName != null && !info.eventName.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.eventName);
        }
        // Only true is written; false is the parse default, so leaving it out loses nothing.
        if (info.eventEnabled) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.eventEnabled);
        }
        // Only a count of 0 is skipped; a negative count such as -1 is still written.
        if (info.adNum != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adNum);
        }
        if (info.adEnabled) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adEnabled);
        }
        if (info.eventExtra != null && !info.eventExtra.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.eventExtra);
        }
        if (info.adSource != null && !info.adSource.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.adSource);
        }
        return json;
    }

}
