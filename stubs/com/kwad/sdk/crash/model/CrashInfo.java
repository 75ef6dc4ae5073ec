// Stand-in for the ad SDK's model CrashInfo: only the fields and members the given files use.
package com.kwad.sdk.crash.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CrashInfo implements JsonModel {
    public int level;
    public String tag;
    public int sdkType;
    public String detail;
    public String description;
    public String version;
    public String extra;
    public String remark;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CrashInfoJsonParser().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CrashInfoJsonParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
