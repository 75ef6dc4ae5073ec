// Stand-in for the ad SDK's model InterstitialRealTimeInfo: only the fields and members the given files use.
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InterstitialRealTimeInfo implements JsonModel {
    public long renderType;
    public long monitorIndex;
    public String materialUrl;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.InterstitialRealTimeInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.InterstitialRealTimeInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
