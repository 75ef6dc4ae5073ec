/*
 * Serialises the URL and extra text of a CommercialTrackInfo to and from a JSONObject, with the
 * public methods casting the JsonModel and delegating to private overloads. A null JSONObject is
 * ignored on parse and replaced by a new one on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialTrackInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialTrackInfoJsonParser  implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CommercialTrackInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CommercialTrackInfo)model, json);
    }

    private static void parseJson(CommercialTrackInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // For a missing key optString yields ""; for a JSON null it yields "null", which the next
        // check clears, so trackUrl is not null after parsing.
        info.trackUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.trackUrl)) {
            info.trackUrl = "";
        }
        info.trackExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.trackExtra)) {
            info.trackExtra = "";
        }
    }

    private static JSONObject toJson(CommercialTrackInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty values are skipped so the output carries only keys with content; other keys
        // already present in the caller's json are not touched.
        if (info.trackUrl != null && !info.trackUrl.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.trackUrl);
        }
        if (info.trackExtra != null && !info.trackExtra.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.trackExtra);
        }
        return json;
    }

}
