/*
 * Handles the second slot started by AdUtils.tryShowRewardAd: it shows the ad once loaded, stamps
 * the shared reward time on show and reports each end back to AdUtils's counter. Dismiss and
 * failure decrement adCounter, while close resets all state when clickCount is 0 and decrements
 * otherwise. onClick runs on a click only while clickCount is 0.
 */
package com.quaronia.weather.common

import android.app.Activity

import unnamed.AdLoadCallback
import unnamed.LogUtils
import unnamed.StringDecoder
import kotlin.jvm.functions.Function0 as ZeroArgSupplier

class InterstitialAdListener(
    private val activity: Activity,
    private val onClick: ZeroArgSupplier<Unit>
) : AdLoadCallback() {

    override fun onAdDismissed() {
        super.onAdDismissed()
        AdUtils.interstitialAd?.destroyAsync()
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
            )
        )
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (AdUtils.clickCount == 0) {
            onClick()
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // resetState zeroes adCounter, so a close with clickCount 0 ends the pair even if the
        // reward slot is still open.
        if (AdUtils.clickCount == 0) AdUtils.resetState() else AdUtils.decrementAdCounter()
    }

    override fun onAdFailed(error: String?) {
        super.onAdFailed(error)
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + error
        )
        AdUtils.interstitialAd?.destroyAsync()
        AdUtils.decrementAdCounter()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        AdUtils.interstitialAd?.showAd(activity)
    }

}
