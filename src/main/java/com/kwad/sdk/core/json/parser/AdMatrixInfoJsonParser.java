/*
 * Maps an AdMatrixInfo to and from a JSONObject. readFields builds two nested models (Styles and
 * AdDataV2) plus a list of MatrixTag entries, and each nested model parses its own sub-object.
 * writeFields emits the nested models through putJsonModel and the tag list through putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdMatrixInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both nested models are created fresh on every read with a non-null source, even when
        // their key is absent and optJSONObject returns null. Callers can rely on styles and
        // adDataV2 being non-null afterwards.
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        // The tag list is reset first, so re-parsing never appends to stale entries. A missing
        // array leaves it empty, and a non-object element still adds a MatrixTag that was given
        // null.
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // No field here is skipped on write. Nested models go through putJsonModel, while the tag
        // list is handed to putValue whole.
        JsonUtils2.putJsonModel(jSONObject, StringDecoder.decode("", ""), adMatrixInfo.styles);
        JsonUtils2.putJsonModel(jSONObject, StringDecoder.decode("", ""), adMatrixInfo.adDataV2);
        JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), adMatrixInfo.tag);
        return jSONObject;
    }
}
