// Stand-in for the ad SDK's model FeedErrorInfo: only the fields and members the given files use.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class FeedErrorInfo implements JsonModel {
    public long materialType;
    public long width;
    public long feedType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.FeedErrorInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.FeedErrorInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
