// Stand-in for the ad SDK's model ImpInfo: only the fields and members the given files use.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ImpInfo implements JsonModel {
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    public com.kwad.sdk.core.scene.URLPackage urlPackage = new com.kwad.sdk.core.scene.URLPackage();
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ImpInfoConverter().fillFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ImpInfoConverter().toJson((JsonModel) this, new JSONObject());
    }
}
