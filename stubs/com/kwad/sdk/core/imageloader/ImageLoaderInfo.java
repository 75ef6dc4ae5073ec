// Stand-in for the ad SDK's model ImageLoaderInfo: only the fields and members the given files use.
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ImageLoaderInfo implements JsonModel {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ImageLoaderInfoParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ImageLoaderInfoParser().writeToJson((JsonModel) this, new JSONObject());
    }
}
