// Stand-in for the ad SDK's model CommercialEventInfo: only the fields and members the given files use.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialEventInfo implements JsonModel {
    public String eventName;
    public boolean eventEnabled;
    public int adNum;
    public boolean adEnabled;
    public String eventExtra;
    public String adSource;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CommercialEventJsonParser2().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CommercialEventJsonParser2().toJson((JsonModel) this, new JSONObject());
    }
}
