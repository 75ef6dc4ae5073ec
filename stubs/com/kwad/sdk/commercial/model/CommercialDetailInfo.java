// Stand-in for the ad SDK's model CommercialDetailInfo: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialDetailInfo implements JsonModel {
    public String detailTitle;
    public String detailContent;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CommercialDetailInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CommercialDetailInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
