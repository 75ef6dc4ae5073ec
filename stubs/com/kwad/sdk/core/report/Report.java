// Stand-in for the ad SDK's model Report: only the fields and members the given files use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class Report implements JsonModel {
    public String content;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ReportJsonParser().readFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ReportJsonParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
