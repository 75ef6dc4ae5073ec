/*
 * Reads and writes a PageStyleInfo's adStyle and pageType integers through a JSONObject, with the
 * JsonParser overrides casting the model and forwarding to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.model.PageStyleInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PageStyleParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((PageStyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((PageStyleInfo) jsonModel, jSONObject);
    }

    private static void parseFields(PageStyleInfo pageStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, so an absent entry resets the field to
        // 0 rather than keeping its previous value.
        pageStyleInfo.adStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        pageStyleInfo.pageType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(PageStyleInfo pageStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped; for example, adStyle 2 with pageType 0 writes a single entry.
        if (pageStyleInfo.adStyle != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), pageStyleInfo.adStyle);
        }
        if (pageStyleInfo.pageType != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), pageStyleInfo.pageType);
        }
        return jSONObject;
    }
}
