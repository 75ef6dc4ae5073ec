// Stand-in for the ad SDK's model TKAdLiveShopItemInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class TKAdLiveShopItemInfo implements JsonModel {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.LiveShopItemInfoJsonParser().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.LiveShopItemInfoJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
