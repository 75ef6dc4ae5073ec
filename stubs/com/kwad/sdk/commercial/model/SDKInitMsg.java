// Stand-in for the ad SDK's model SDKInitMsg: only the fields and members the given files use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SDKInitMsg implements JsonModel {
    public long launchIntervalTime;
    public long totalDurationTime;
    public int initStatus;
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initThread;
    public int intDynamicSDK;
    public int intBuildNumber;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SDKInitMsgParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SDKInitMsgParser().toJson((JsonModel) this, new JSONObject());
    }
}
