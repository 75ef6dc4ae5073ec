// Stand-in for the ad SDK's model AdLabelImpl: only the fields and members the given files use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdLabelImpl implements JsonModel {
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String prevTitle;
    public String postTitle;
    public String historyTitle;
    public String channel;
    public long cpmBidFloor;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdLabelJsonParser().read((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdLabelJsonParser().write((JsonModel) this, new JSONObject());
    }
}
