/*
 * Handles the reward slot from AdUtils.tryShowRewardAd: it shows the ad once loaded and records
 * the reward time on show. On dismiss, close or failure it clears adLoading so isAdBusy releases,
 * then settles adCounter.
 */
package com.quaronia.weather.common

import android.app.Activity

import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.LogUtils
import unnamed.StringDecoder
import kotlin.jvm.functions.Function0 as ZeroArgSupplier

class RewardAdListener(
    private val activity: Activity,
    private val onClick: ZeroArgSupplier<Unit>
) : AdLoadCallback() {

    override fun onAdDismissed() {
        super.onAdDismissed()
        AdUtils.rewardAd?.destroyAsync()
        AdUtils.adLoading = false
        AdUtils.decrementAdCounter()
    }

    override fun onAdShow() {
        super.onAdShow()
        AdUtils.setRewardTime(System.currentTimeMillis())
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            ) + AdConfig.bannerAdId + StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (AdUtils.clickCount == 0) {
            onClick()
        }
    }

    /**
     * With clickCount 0, resetState clears everything, including the interstitial's share of
     * adCounter; otherwise only this slot's share is removed.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        AdUtils.adLoading = false

        if (AdUtils.clickCount == 0) {
            AdUtils.resetState()
        } else {
            AdUtils.decrementAdCounter()
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + AdConfig.bannerAdId + StringDecoder.decode(
                "",
                ""
            ) + msg
        )
        // adLoading must be cleared here because resetState does not touch it.
        AdUtils.adLoading = false
        AdUtils.rewardAd?.destroyAsync()
        AdUtils.decrementAdCounter()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            ) + AdConfig.bannerAdId + StringDecoder.decode(
                "",
                ""
            )
        )
        AdUtils.rewardAd?.showAd(activity)
    }
}
