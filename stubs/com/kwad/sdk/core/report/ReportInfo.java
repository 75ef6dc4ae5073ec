// Stand-in for the ad SDK's model ReportInfo: only the fields and members the given files use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ReportInfo implements JsonModel {
    public long llsid;
    public long creativeId;
    public int score;
    public int rank;
    public String source;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ReportInfoJsonConverter().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ReportInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
