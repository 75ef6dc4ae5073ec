/*
 * Converts a CrashMonitorInfo2 to and from a flat JSONObject of seven string fields. parseJson and
 * toJson are the JsonParser entry points. Each casts the model and passes it to a private static
 * helper, so a model of any other type throws ClassCastException. Reading fills every field: a
 * missing key becomes "" and a JSON null becomes "". Writing skips null or empty fields, so a
 * field that holds "" writes no key and reads back as "". Every key comes from a
 * StringDecoder.decode call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((CrashMonitorInfo2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonFields((CrashMonitorInfo2) model, jSONObject);
    }

    /**
     * A null JSONObject leaves the model untouched, so every field keeps whatever value it held
     * before the call.
     */
    private static void parseFields(CrashMonitorInfo2 crashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            crashMonitorInfo.appId = jSONObject.optString(StringDecoder.decode("", ""));
            // optString returns the text "null" for a JSON null value, and this comparison turns
            // that text back into "". For example, a null under this key gives appId "" and not
            // "null". A real string value "null" is also turned into "", so the model cannot tell
            // a null, a missing key and that text apart. The same check follows each of the seven
            // reads.
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.appId)) {
                crashMonitorInfo.appId = "";
            }
            crashMonitorInfo.monitorTag = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorTag)) {
                crashMonitorInfo.monitorTag = "";
            }
            crashMonitorInfo.monitorType = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorType)) {
                crashMonitorInfo.monitorType = "";
            }
            crashMonitorInfo.monitorName = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorName)) {
                crashMonitorInfo.monitorName = "";
            }
            crashMonitorInfo.monitorValue = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorValue)) {
                crashMonitorInfo.monitorValue = "";
            }
            crashMonitorInfo.monitorMessage = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorMessage)) {
                crashMonitorInfo.monitorMessage = "";
            }
            crashMonitorInfo.monitorExtra = jSONObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo.monitorExtra)) {
                crashMonitorInfo.monitorExtra = "";
            }
        }
    }

    /**
     * When the caller passes an object, the fields are added to it and that same instance is
     * returned; only a null target gets a new JSONObject.
     */
    private static JSONObject toJsonFields(CrashMonitorInfo2 crashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // This null-or-empty test is the inverse of the parse defaults. For example, appId ""
        // emits no key, and parsing that output gives "" again, so the round trip keeps the value.
        if (!(crashMonitorInfo.appId == null || crashMonitorInfo.appId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.appId);
        }
        if (!(crashMonitorInfo.monitorTag == null || crashMonitorInfo.monitorTag.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorTag);
        }
        if (!(crashMonitorInfo.monitorType == null || crashMonitorInfo.monitorType.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorType);
        }
        if (!(crashMonitorInfo.monitorName == null || crashMonitorInfo.monitorName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorName);
        }
        if (!(crashMonitorInfo.monitorValue == null || crashMonitorInfo.monitorValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorValue);
        }
        if (!(crashMonitorInfo.monitorMessage == null || crashMonitorInfo.monitorMessage.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorMessage);
        }
        if (!(crashMonitorInfo.monitorExtra == null || crashMonitorInfo.monitorExtra.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), crashMonitorInfo.monitorExtra);
        }
        return jSONObject;
    }
}
