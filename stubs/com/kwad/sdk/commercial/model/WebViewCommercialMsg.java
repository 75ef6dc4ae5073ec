// Stand-in for the ad SDK's model WebViewCommercialMsg: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewCommercialMsg implements JsonModel {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewCommercialMsgConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewCommercialMsgConverter().toJson((JsonModel) this, new JSONObject());
    }
}
