/*
 * Serializes a KGeoInfo's latitude, longitude, range and rate to and from a JSONObject, with keys
 * from StringDecoder.decode. The JsonParser overrides cast the model and forward to private static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class GeoInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((KGeoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((KGeoInfo) jsonModel, jSONObject);
    }

    private static void parseFields(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Coordinates use optDouble, whose default for a missing key is NaN, while range and rate
        // use optInt, which defaults to 0.
        kGeoInfo.latitude = jSONObject.optDouble(StringDecoder.decode("", ""));
        kGeoInfo.longitude = jSONObject.optDouble(StringDecoder.decode("", ""));
        kGeoInfo.range = jSONObject.optInt(StringDecoder.decode("", ""));
        kGeoInfo.rate = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A coordinate of exactly 0.0 is skipped, so a point on the equator writes no latitude
        // entry and reads back as NaN.
        if (kGeoInfo.latitude != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kGeoInfo.longitude);
        }
        // Integers are skipped at 0, and optInt reads the missing key back as 0.
        if (kGeoInfo.range != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            JsonUtils2.putValue(jSONObject, StringDecoder.decode("", ""), kGeoInfo.rate);
        }
        return jSONObject;
    }
}
