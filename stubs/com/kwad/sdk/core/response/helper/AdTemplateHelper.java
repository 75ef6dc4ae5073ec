// Stand-in for the ad SDK's template helper: the first ad of a template (an empty ad if it has none).
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        if (adTemplate != null && adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty()
                && adTemplate.adInfoList.get(0) != null) {
            return adTemplate.adInfoList.get(0);
        }
        return new AdInfo();
    }
}
