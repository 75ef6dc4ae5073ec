// Stand-in for the ad SDK's model WebViewLoadMsg: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewLoadMsg implements JsonModel {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewLoadMsgConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewLoadMsgConverter().toJson((JsonModel) this, new JSONObject());
    }
}
