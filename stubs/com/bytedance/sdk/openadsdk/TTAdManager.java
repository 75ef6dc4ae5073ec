// Stand-in for the Pangle (CSJ) ad manager (not served): makes the ad loader and bidding tokens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInAds;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** An opaque token for server-side bidding; null before the SDK started, as the SDK gives none then. */
    public String getBiddingToken(AdSlot adSlot, boolean serverBidding, int adType) {
        if (!TTAdSdk.isSdkReady() || adSlot == null) {
            return null;
        }
        return StandInAds.token("csj" + adType, adSlot.getCodeId());
    }

    public String getPluginVersion() {
        return "0";
    }
}
