/*
 * Reads and writes the two int fields of an EndCardInfo, cardShowPlayCount and cardType, under
 * keys from StringDecoder.decode. The public JsonParser methods cast the model and call the
 * private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EndCardInfoJsonParser implements JsonParser {
    private static void read(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt turns absent or non-numeric values into 0, and a null json leaves both fields as
        // they were.
        endCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decode("", ""));
        endCardInfo.cardType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject write(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int cardShowPlayCount = endCardInfo.cardShowPlayCount;
        // A value of 0 is omitted, so a card with count 0 and type 2 writes only the type key, and
        // reading it back fills count with 0 again.
        if (cardShowPlayCount != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), cardShowPlayCount);
        }
        int cardType = endCardInfo.cardType;
        if (cardType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), cardType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        read((AdMatrixInfo.EndCardInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((AdMatrixInfo.EndCardInfo) model, json);
    }
}
