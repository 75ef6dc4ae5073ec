/*
 * Maps an AdMatrixInfo.AggregationCardInfo to and from a JSONObject through the JsonParser
 * interface: the public overrides cast the generic JsonModel and hand off to the private static
 * overloads. Reading copies three numeric keys into the model's fields. Writing puts them back,
 * leaving out zero counts but always writing intervalTime.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AggregationCardInfoJsonParser implements JsonParser {
    /**
     * A missing or non-numeric changeTime or maxTimesPerDay reads as 0 through optInt, and a null
     * object leaves the model untouched.
     */
    private static void parseJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        aggregationCardInfo.changeTime = json.optInt(StringDecoder.decode("", ""));
        aggregationCardInfo.maxTimesPerDay = json.optInt(StringDecoder.decode("", ""));
        // Unlike the other two fields, the fallback here is not 0 but a number parsed from a
        // decoded string on each call.
        aggregationCardInfo.intervalTime = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (aggregationCardInfo.changeTime != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), aggregationCardInfo.changeTime);
        }
        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), aggregationCardInfo.maxTimesPerDay);
        }
        // Written even when 0, so a round trip keeps an explicit zero instead of letting the parse
        // fallback replace it.
        JsonHelper.putValue(jsonObject, StringDecoder.decode("", ""), aggregationCardInfo.intervalTime);

        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any other JsonModel type fails this cast with ClassCastException.
        parseJson((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.AggregationCardInfo) model, json);
    }
}
