// Stand-in for the ad SDK's live-reservation helper: reads the reservation card from an ad's matrix data.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class LiveReservationHelper {
    private LiveReservationHelper() {
    }

    public static AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(AdTemplate adTemplate) {
        return getInfo(AdTemplateHelper.getAdInfo(adTemplate));
    }

    /** The live stream the reservation is for, or "" when the ad carries no reservation. */
    public static String getMerchantLiveReservationId(AdInfo adInfo) {
        AdMatrixInfo.MerchantLiveReservationInfo info = getInfo(adInfo);
        if (info == null || info.isEmpty() || adInfo.adBaseInfo == null || adInfo.adBaseInfo.liveStreamId == null) {
            return "";
        }
        return adInfo.adBaseInfo.liveStreamId;
    }

    private static AdMatrixInfo.MerchantLiveReservationInfo getInfo(AdInfo adInfo) {
        if (adInfo == null || adInfo.adMatrixInfo == null || adInfo.adMatrixInfo.adDataV2 == null) {
            return null;
        }
        return adInfo.adMatrixInfo.adDataV2.merchantLiveReservationInfo;
    }
}
