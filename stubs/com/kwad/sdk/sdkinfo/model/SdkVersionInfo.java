// Stand-in for the ad SDK's model SdkVersionInfo: only the fields and members the given files use.
package com.kwad.sdk.sdkinfo.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SdkVersionInfo implements JsonModel {
    public int sdkVersionCode;
    public String sdkVersion;
    public String sdkName;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SdkInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SdkInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
