// Stand-in for the ad SDK's model TemplateInfo: only the fields and members the given files use.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TemplateInfo implements JsonModel {
    public String templateId;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.TemplateInfoJsonParser().readJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.TemplateInfoJsonParser().writeJson((JsonModel) this, new JSONObject());
    }
}
