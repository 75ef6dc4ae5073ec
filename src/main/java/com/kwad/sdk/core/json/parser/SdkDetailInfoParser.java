/*
 * Converts SdkDetailInfo, made of one int status and five strings, to and from a JSONObject under
 * keys from StringDecoder.decode. Reading turns missing values into 0 or "", and writing omits the
 * same defaults, so output read back reproduces the model. The public methods only cast and
 * delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.sdkinfo.model.SdkDetailInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkDetailInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((SdkDetailInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((SdkDetailInfo) model, json);
    }

    private static void parseJson(SdkDetailInfo info, JSONObject json) {
        // A null source leaves the model untouched.
        if (json == null) {
            return;
        }
        // optInt yields 0 when status is absent or not numeric.
        info.status = json.optInt(StringDecoder.decode("", ""));
        info.name = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null, so each string field below is reset to "" on
        // that text. A real "null" value is emptied as well.
        if (JSONObject.NULL.toString().equals(info.name)) {
            info.name = "";
        }
        info.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.version)) {
            info.version = "";
        }
        info.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.path = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.path)) {
            info.path = "";
        }
        info.content = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.content)) {
            info.content = "";
        }
    }

    private static JSONObject toJson(SdkDetailInfo info, JSONObject json) {
        // When no target is given, a new JSONObject is created and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // status 0 is the unset value and writes nothing.
        if (info.status != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.status);
        }
        String name = info.name;
        // Each string goes out only when non-null and non-empty, e.g. a name of "" adds no key,
        // and parsing then gives "" back.
        if (name != null && !name.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.name);
        }
        String version = info.version;
        if (version != null && !version.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.version);
        }
        String url = info.url;
        if (url != null && !url.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.url);
        }
        String path = info.path;
        if (path != null && !path.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.path);
        }
        String content = info.content;
        if (content != null && !content.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), info.content);
        }
        return json;
    }
}
