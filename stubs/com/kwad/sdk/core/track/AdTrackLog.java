// Stand-in for the ad SDK's model AdTrackLog: only the fields and members the given files use.
package com.kwad.sdk.core.track;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class AdTrackLog implements JsonModel {
    public String templateId;
    public String sceneId;
    public int preLandingPageSwitch;
    public int preLandingPageShowType;
    public int adLiveSwitch;
    public int adTkLiveSwitch;
    public int adLiveComponentReady;
    public int serverCheckSwitch;
    public int rewardAdvanceSwitch;
    public int rewardSkipShowTime;
    public int isPlugin;
    public String apiSdkVersion;
    public int rewardDetailStatusBarHeight;
    public int rewardDetailCallPositionY;
    public int screenOrientation;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.AdTrackLogJsonParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.AdTrackLogJsonParser().toJson((JsonModel) this, new JSONObject());
    }
}
