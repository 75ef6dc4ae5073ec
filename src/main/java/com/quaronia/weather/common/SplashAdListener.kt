/*
 * Closes the loop of the splash timer: it shows the splash slot once loaded. On dismiss, close or
 * failure it clears AdUtils.splashLoading, restarts AdUtils.countdownTimer and destroys the slot.
 * The shared LongRef holds the show time for the closing toast.
 */
package com.quaronia.weather.common

import android.app.Activity
import android.widget.Toast

import com.quaronia.weather.AppContext

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.AppBootstrap
import unnamed.StringDecoder

class SplashAdListener(
    private val activity: Activity,
    private val splashStartTime: Ref.LongRef
) : AdLoadCallback() {
    override fun onAdDismissed() {
        super.onAdDismissed()
        AdUtils.splashLoading = false
        AdUtils.countdownTimer?.start()
        AdUtils.splashAd?.destroyAsync()
    }

    override fun onAdShow() {
        super.onAdShow()
        splashStartTime.element = System.currentTimeMillis()
    }

    /**
     * start() reuses the existing CountDownTimer, so it runs the full countdown again; the toast
     * formats splashStartTime, which stays at the LongRef's initial 0 if onAdShow never ran.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        AdUtils.splashLoading = false
        AdUtils.countdownTimer?.start()
        AdUtils.splashAd?.destroyAsync()
        if (AppBootstrap.isNotRestricted()) {
            Toast.makeText(
                AppContext.appContext,
                StringDecoder.decode(
                    "",
                    ""
                ) + AdConfig.userAgent + StringDecoder.decode(
                    "",
                    ""
                ) + SimpleDateFormat(StringDecoder.decode("", "")).format(
                    splashStartTime.element
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        AdUtils.splashLoading = false
        AdUtils.countdownTimer?.start()
        AdUtils.splashAd?.destroyAsync()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdUtils.splashAd?.showAd(activity)
    }
}
