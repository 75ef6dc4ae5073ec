/*
 * Handles the callbacks of the slot made by AdUtils.loadInteractiveAd. Dismiss, close and failure
 * each destroy AdUtils.interactiveAd, null it and clear interactiveShowing so isAdBusy stops
 * blocking. A show stamps the time used by the checkInteractiveAd cooldown.
 */
package com.quaronia.weather.common

import android.app.Activity
import android.widget.Toast

import com.quaronia.weather.AppContext

import java.text.SimpleDateFormat

import unnamed.AdLoadCallback
import unnamed.AdSessionState
import unnamed.AppBootstrap
import unnamed.StringDecoder

class InteractiveAdListener(
    private val activity: Activity,
    private val adId: String
) : AdLoadCallback() {

    override fun onAdDismissed() {
        super.onAdDismissed()
        AdUtils.interactiveShowing = false
        AdUtils.interactiveAd?.destroyAsync()
        AdUtils.interactiveAd = null
    }

    override fun onAdShow() {
        super.onAdShow()
        AdUtils.setSplashTime(System.currentTimeMillis())
    }

    override fun onAdClosed() {
        super.onAdClosed()
        AdUtils.interactiveAd?.destroyAsync()
        AdUtils.interactiveAd = null
        AdUtils.interactiveShowing = false
        // The toast shows adId and the stored show time formatted by SimpleDateFormat, only when
        // AppBootstrap.isNotRestricted() is true.
        if (AppBootstrap.isNotRestricted()) {
            Toast.makeText(
                AppContext.appContext,
                StringDecoder.decode(
                    "",
                    ""
                ) + adId + StringDecoder.decode(
                    "",
                    ""
                ) + SimpleDateFormat(StringDecoder.decode("", "")).format(
                    AdUtils.getSplashTime()
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onAdFailed(msg: String?) {
        AdUtils.interactiveAd?.destroyAsync()
        AdUtils.interactiveAd = null
        AdUtils.interactiveShowing = false
    }

    /**
     * While the splash is up or the app is in the background, the loaded ad is not shown: the busy
     * flag is released, splash readiness is set, and the slot stays in AdUtils.interactiveAd.
     */
    override fun onAdLoaded() {
        if (AdUtils.isSplashShowing()) {
            AdUtils.interactiveShowing = false
            AdSessionState.setSplashReady(true)
        } else {
            AdUtils.interactiveAd?.showAd(activity)
        }
    }

}
