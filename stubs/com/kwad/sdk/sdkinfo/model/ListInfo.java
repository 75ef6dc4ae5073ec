// Stand-in for the ad SDK's model ListInfo: only the fields and members the given files use.
package com.kwad.sdk.sdkinfo.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class ListInfo implements JsonModel {
    public ArrayList<com.kwad.sdk.sdkinfo.model.SdkInfo> sdkInfoList = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ListInfoJsonParser().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ListInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
