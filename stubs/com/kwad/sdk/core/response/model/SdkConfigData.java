// Stand-in for the ad SDK's model SdkConfigData: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class SdkConfigData {

    public static class CouponActiveConfig implements JsonModel {
        public int popUpShowTimeSeconds;
        public String title;
        public String secondTitle;
        public String bottomTitle;
        public int videoThreshold;
        public int videoSeconds;
        public TemplateConfig couponOpenConfig = new TemplateConfig();
        public TemplateConfig couponInfoConfig = new TemplateConfig();
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo = new com.kwad.sdk.contentalliance.coupon.model.ActivityInfo();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.CouponActiveConfigJsonConverter().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.CouponActiveConfigJsonConverter().toJson((JsonModel) this, new JSONObject());
        }
    }

    public static class TemplateConfigMap implements JsonModel {
        public TemplateConfig couponOpenConfig = new TemplateConfig();
        public TemplateConfig couponInfoConfig = new TemplateConfig();

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.TemplateConfigMapJsonParser().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.TemplateConfigMapJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
