// Stand-in for the ad SDK's model PageStyleInfo: only the fields and members the given files use.
package com.kwad.components.core.page.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class PageStyleInfo implements JsonModel {
    public int adStyle;
    public int pageType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.PageStyleParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.PageStyleParser().toJson((JsonModel) this, new JSONObject());
    }
}
