// Stand-in for the ad SDK's model AdBid: only the fields and members the given files use.
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdBid implements JsonModel {
    public long creativeId;
    public long ecpm;
    public int bidEcpm;
    public String winNoticeUrl;
    public String materialId;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdBidJsonConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdBidJsonConverter().toJson((JsonModel) this, new JSONObject());
    }
}
