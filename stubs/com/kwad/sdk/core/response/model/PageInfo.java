// Stand-in for the ad SDK's model PageInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class PageInfo implements JsonModel {
    public int pageType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.PageInfoHolder().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.PageInfoHolder().toJson((JsonModel) this, new JSONObject());
    }
}
