// Stand-in for the ad SDK's commercial-report helper: the template part of an event (the template as JSON).
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class CommercialUtils {
    private CommercialUtils() {
    }

    public static JSONObject buildTemplateInfo(AdTemplate adTemplate) {
        return adTemplate == null ? new JSONObject() : adTemplate.toJson();
    }
}
