// Stand-in for the ad SDK's model AdRequestExtra: only the fields and members the given files use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdRequestExtra implements JsonModel {
    public String thirdUserId;
    public String thirdAccount;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdRequestExtraJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdRequestExtraJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
