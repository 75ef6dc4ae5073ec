// Stand-in for the ad SDK's model SdkDetailInfo: only the fields and members the given files use.
package com.kwad.sdk.sdkinfo.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SdkDetailInfo implements JsonModel {
    public int status;
    public String name;
    public String version;
    public String url;
    public String path;
    public String content;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SdkDetailInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SdkDetailInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
