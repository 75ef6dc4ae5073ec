// Stand-in for the ad SDK's model AdProductInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdProductInfo implements JsonModel {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public ArrayList<com.kwad.sdk.core.response.model.CouponInfo> couponList = new ArrayList<>();
    public String volume;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo = new AdProductInfo.SpikeInfo();

    public static class SpikeInfo implements JsonModel {
        public long endTime;
        public int soldStock;
        public int originalStock;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.SpikeInfoJsonConverter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.SpikeInfoJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdProductInfoJsonParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdProductInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
