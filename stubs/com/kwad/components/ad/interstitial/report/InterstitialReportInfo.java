// Stand-in for the ad SDK's model InterstitialReportInfo: only the fields and members the given files use.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InterstitialReportInfo implements JsonModel {
    public int status;
    public int type;
    public long loadDataTime;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public int materialType;
    public long downloadDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long playStartedDuration;
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long itemClickType;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.InterstitialReportInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.InterstitialReportInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
