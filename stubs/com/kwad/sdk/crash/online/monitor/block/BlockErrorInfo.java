// Stand-in for the ad SDK's model BlockErrorInfo: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class BlockErrorInfo implements JsonModel {
    public String errorType;
    public String errorMsg;
    public boolean isBlocking;
    public boolean isFatal;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.BlockErrorInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.BlockErrorInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
