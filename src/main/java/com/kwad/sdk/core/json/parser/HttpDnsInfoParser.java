/*
 * Fills and serialises the three IpInfo lists of an HttpDnsInfo. Parsing walks each JSON array
 * under its own key, builds one HttpDnsInfo.IpInfo per element and lets IpInfo.parseJson read that
 * element. Writing hands the three lists to JsonUtils2.putValue as they are. The public JsonParser
 * methods only cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpDnsInfoParser implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((HttpDnsInfo) jsonModel, json);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((HttpDnsInfo) jsonModel, json);
    }

    private static void parseFromJson(HttpDnsInfo httpDns, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a fresh ArrayList before its array is read. After a non-null
        // json every list is therefore non-null, it is empty when the key is absent, and earlier
        // contents are dropped rather than merged.
        httpDns.recommendList = new ArrayList();
        JSONArray recommendArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (recommendArray != null) {
            for (int i = 0; i < recommendArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                // optJSONObject returns null for an element that is not an object, but the IpInfo
                // is still created and added, so the list gets one entry per array element.
                ipInfo.parseJson(recommendArray.optJSONObject(i));
                httpDns.recommendList.add(ipInfo);
            }
        }
        httpDns.backUpList = new ArrayList();
        JSONArray backUpArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (backUpArray != null) {
            for (int i = 0; i < backUpArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(backUpArray.optJSONObject(i));
                httpDns.backUpList.add(ipInfo);
            }
        }
        httpDns.otherList = new ArrayList();
        JSONArray otherArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (otherArray != null) {
            for (int i = 0; i < otherArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(otherArray.optJSONObject(i));
                httpDns.otherList.add(ipInfo);
            }
        }
    }

    private static JSONObject writeToJson(HttpDnsInfo httpDns, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, the lists are passed on with no null or
        // empty check.
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), httpDns.recommendList);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), httpDns.backUpList);
        JsonUtils2.putValue(json, StringDecoder.decode("", ""), httpDns.otherList);
        return json;
    }
}
