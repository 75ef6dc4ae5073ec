// Stand-in for the ad SDK's model CommercialTrackInfo: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialTrackInfo implements JsonModel {
    public String trackUrl;
    public String trackExtra;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CommercialTrackInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CommercialTrackInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
