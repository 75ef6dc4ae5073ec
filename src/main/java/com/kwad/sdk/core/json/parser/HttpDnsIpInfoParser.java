/*
 * Converts an HttpDnsInfo.IpInfo to and from a JSONObject holding its ip string and weight int,
 * reading with the lenient opt getters and writing through JsonUtils2.putValue. parseJson and
 * toJson each cast the model and hand it to a private static helper, so a model of any other type
 * fails with ClassCastException. Fields at their default, an empty ip or a zero weight, are left
 * out on write. A missing key reads back as that same default, so a round trip keeps the values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpDnsIpInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseIpInfo((HttpDnsInfo.IpInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildIpInfo((HttpDnsInfo.IpInfo) model, json);
    }

    private static void parseIpInfo(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        ipInfo.ip = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildIpInfo(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            JsonUtils2.putValue(json, StringDecoder.decode("", ""), ipInfo.weight);
        }
        return json;
    }
}
