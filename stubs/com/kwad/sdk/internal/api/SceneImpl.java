// Stand-in for the ad SDK's model SceneImpl: only the fields and members the given files use.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

/**
 * Ad request scene fields, with the nested label, splash and native extras built eagerly; JSON
 * work goes to a new parser.
 */
public class SceneImpl implements JsonModel {
    public com.kwad.sdk.core.scene.URLPackage urlPackage = new com.kwad.sdk.core.scene.URLPackage();
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public AdLabelImpl mKsAdLabel = new AdLabelImpl();
    public SplashExtraDataImpl splashExtraData = new SplashExtraDataImpl();
    public NativeAdExtraDataImpl nativeAdExtraData = new NativeAdExtraDataImpl();
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.SceneJsonParser().readJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.SceneJsonParser().writeJson((JsonModel) this, new JSONObject());
    }

    public int getAdStyle() {
        return adStyle;
    }
}
