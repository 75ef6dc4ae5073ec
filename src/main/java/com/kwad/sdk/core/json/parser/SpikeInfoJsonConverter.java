/*
 * Maps an AdProductInfo.SpikeInfo's end time, sold stock and original stock to and from a flat
 * JSONObject, with keys returned by StringDecoder.decode. The JsonParser methods cast the model
 * and delegate to typed private overloads. The two directions match: a value that toJson omits
 * comes back as the same zero from parseJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Converts {@link AdProductInfo.SpikeInfo} to and from JSON.
 */
public final class SpikeInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdProductInfo.SpikeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdProductInfo.SpikeInfo) jsonModel, json);
    }

    /**
     * endTime is read as a long and the two stock counts as ints. A missing key yields 0, and a
     * null json changes nothing.
     */
    private static void parseJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json != null) {
            spikeInfo.endTime = json.optLong(StringDecoder.decode("", ""));
            spikeInfo.soldStock = json.optInt(StringDecoder.decode("", ""));
            spikeInfo.originalStock = json.optInt(StringDecoder.decode("", ""));
        }
    }

    /**
     * Example: endTime 5000, soldStock 0 and originalStock 20 write only the endTime and
     * originalStock keys; parsing that output restores soldStock as 0.
     */
    private static JSONObject toJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (spikeInfo.endTime != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), spikeInfo.originalStock);
        }
        return json;
    }
}
