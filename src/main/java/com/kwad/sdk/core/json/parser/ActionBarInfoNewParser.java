/*
 * Copies the two fields of AdMatrixInfo.ActionBarInfoNew between the model and a JSONObject, using
 * keys returned by StringDecoder.decode. The JsonParser methods cast the generic model and pass it
 * to a private static reader or writer. Reading uses org.json's opt methods, which give 0 for a
 * missing key. Writing leaves out zero fields, so an absent key and a stored zero read back the
 * same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActionBarInfoNewParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed.
        readJson((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    private static void readJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        // A null object leaves both fields at their current values.
        if (json == null) {
            return;
        }
        actionBarInfoNew.maxTimeOut = json.optLong(StringDecoder.decode("", ""));
        actionBarInfoNew.cardType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is not written, and the reader turns the missing key back into 0.
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), actionBarInfoNew.cardType);
        }
        return json;
    }
}
