// Stand-in for the ad SDK's model AdVideoPreCacheConfig: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdVideoPreCacheConfig implements JsonModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdVideoPreCacheConfigJsonParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdVideoPreCacheConfigJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
