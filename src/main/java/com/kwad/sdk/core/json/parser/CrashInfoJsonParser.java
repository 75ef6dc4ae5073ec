/*
 * Maps a CrashInfo model to and from a flat JSONObject. readFromJson and writeToJson cast the
 * generic JsonModel and pass it to the private read and write helpers. Two int fields and six
 * string fields are each tied to a key produced by StringDecoder.decode. Reading fills every field
 * with org.json defaults when a key is absent. Writing emits only fields that differ from those
 * defaults, so reading the output back gives the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoJsonParser implements JsonParser {
    /**
     * A null json returns at once and leaves every field of crashInfo as it was, so nothing is
     * reset to defaults.
     */
    private static void read(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number, which is
        // the same value write treats as unset.
        crashInfo.level = json.optInt(StringDecoder.decode("", ""));
        crashInfo.tag = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null. This check maps that, and a literal
        // "null" string, to "" so callers see a single empty value.
        if (JSONObject.NULL.toString().equals(crashInfo.tag)) {
            crashInfo.tag = "";
        }
        crashInfo.sdkType = json.optInt(StringDecoder.decode("", ""));
        crashInfo.detail = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.detail)) {
            crashInfo.detail = "";
        }
        crashInfo.description = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.description)) {
            crashInfo.description = "";
        }
        crashInfo.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.extra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.extra)) {
            crashInfo.extra = "";
        }
        crashInfo.remark = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.remark)) {
            crashInfo.remark = "";
        }
    }

    /**
     * Fills the caller's object when one is given and returns that same instance; otherwise it
     * fills a fresh one.
     */
    private static JSONObject write(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int level = crashInfo.level;
        // Zero ints and null or empty strings are left out, so a model with only level 3 set
        // writes a single key.
        if (level != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), level);
        }
        String tag = crashInfo.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.tag);
        }
        int sdkType = crashInfo.sdkType;
        if (sdkType != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), sdkType);
        }
        String detail = crashInfo.detail;
        if (detail != null && !detail.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.detail);
        }
        String description = crashInfo.description;
        if (description != null && !description.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.description);
        }
        String version = crashInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.version);
        }
        String extra = crashInfo.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.extra);
        }
        String remark = crashInfo.remark;
        if (remark != null && !remark.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), crashInfo.remark);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void readFromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if model is not a CrashInfo.
        read((CrashInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject writeToJson(JsonModel model, JSONObject json) {
        return write((CrashInfo) model, json);
    }
}
