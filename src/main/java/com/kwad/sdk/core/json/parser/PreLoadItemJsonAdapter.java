/*
 * Converts a splash preload entry to and from a JSONObject. parseJson and toJson cast the generic
 * model and hand off to readFields and writeFields, which pair each field with a key produced by
 * StringDecoder.decode. Writing leaves out zero numbers and null or empty strings, and reading
 * turns an absent key back into 0 or an empty string, so such values survive a round trip as
 * defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PreLoadItemJsonAdapter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the item untouched rather than resetting it; optLong gives 0 for a
     * missing or non-numeric key.
     */
    private static void readFields(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        preLoadItem.cacheTime = jSONObject.optLong(StringDecoder.decode("", ""));
        preLoadItem.expiredTime = jSONObject.optLong(StringDecoder.decode("", ""));
        preLoadItem.preloadId = jSONObject.optString(StringDecoder.decode("", ""));
        // optString renders a JSON null as the text "null", so that text, including a genuine
        // string "null", is mapped to an empty string.
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
    }

    private static JSONObject writeFields(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (preLoadItem.cacheTime != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.expiredTime);
        }
        String str = preLoadItem.preloadId;
        if (str != null && !str.equals("")) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), preLoadItem.preloadId);
        }
        return jSONObject;
    }
}
