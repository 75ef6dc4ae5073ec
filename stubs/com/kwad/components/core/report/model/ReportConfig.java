// Stand-in for the ad SDK's model ReportConfig: only the fields and members the given files use.
package com.kwad.components.core.report.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ReportConfig implements JsonModel {
    public String tag;
    public long startTime;
    public long endTime;
    public long costTime;
    public String message;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ReportConfigJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ReportConfigJson().toJson((JsonModel) this, new JSONObject());
    }
}
