/*
 * Reads and writes the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo. The public
 * JsonParser overrides cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashPlayCardTkInfoParser implements JsonParser {
    private static void parseInfo(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is absent or not an int, optInt falls back to a default parsed from a
        // decoded string on every call. A null json skips this step and keeps the current value.
        splashPlayCardTKInfo.tkTimeout = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // tkTimeout is written even when it is 0, so a stored 0 reads back as 0 instead of the
        // fallback default.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), splashPlayCardTKInfo.tkTimeout);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseInfo(JsonModel model, JSONObject json) {
        parseInfo((AdMatrixInfo.SplashPlayCardTKInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.SplashPlayCardTKInfo) model, json);
    }
}
