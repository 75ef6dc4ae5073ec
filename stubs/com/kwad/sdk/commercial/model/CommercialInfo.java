// Stand-in for the ad SDK's model CommercialInfo: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialInfo implements JsonModel {
    public int status;
    public String url;
    public String urlOne;
    public String urlTwo;
    public String urlThree;
    public String urlFour;
    public String schemeUrl;
    public String packageName;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CommercialInfoJsonConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CommercialInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
