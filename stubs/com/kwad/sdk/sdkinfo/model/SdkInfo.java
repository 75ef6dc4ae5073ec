// Stand-in for the ad SDK's model SdkInfo: only the fields and members the given files use.
package com.kwad.sdk.sdkinfo.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SdkInfo implements JsonModel {
    public String sdkVersion;
    public long firstLongValue;
    public long secondLongValue;
    public long thirdLongValue;
    public String primaryText;
    public String stage;
    public String secondaryText;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SdkInfoJsonParser().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SdkInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
