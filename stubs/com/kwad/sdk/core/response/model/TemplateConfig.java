// Stand-in for the ad SDK's model TemplateConfig: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TemplateConfig implements JsonModel {
    public String h5Url;
    public String h5Version;
    public String h5Checksum;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TemplateConfigJsonParser().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TemplateConfigJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
