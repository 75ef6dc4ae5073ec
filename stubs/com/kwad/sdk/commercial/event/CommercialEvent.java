// Stand-in for the ad SDK's model CommercialEvent: only the fields and members the given files use.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CommercialEvent implements JsonModel {
    public int status;
    public int code;
    public String message;
    public String extra;
    public int type;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CommercialEventJsonParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CommercialEventJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
