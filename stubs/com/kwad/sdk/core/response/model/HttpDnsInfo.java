// Stand-in for the ad SDK's model HttpDnsInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class HttpDnsInfo implements JsonModel {
    public ArrayList<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList = new ArrayList<>();
    public ArrayList<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList = new ArrayList<>();
    public ArrayList<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList = new ArrayList<>();

    public static class IpInfo implements JsonModel {
        public String ip;
        public int weight;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.HttpDnsIpInfoParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.HttpDnsIpInfoParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.HttpDnsInfoParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.HttpDnsInfoParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
