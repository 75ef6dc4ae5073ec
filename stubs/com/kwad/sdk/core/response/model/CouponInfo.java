// Stand-in for the ad SDK's model CouponInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class CouponInfo implements JsonModel {
    public String displayName;
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayType;
    public String displayActionWords;
    public String displayDiscount;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CouponInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CouponInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
