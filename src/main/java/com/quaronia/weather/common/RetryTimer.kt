/*
 * Countdown started by AdUtils.startCountdown. When it finishes, it loads the splash slot if no
 * slot is busy, splash is enabled, and isSplashShowing is false (no splash on screen and the app
 * in the foreground).
 */
package com.quaronia.weather.common

import android.app.Activity
import android.os.CountDownTimer

import unnamed.AdConfig
import unnamed.LogUtils
import unnamed.StringDecoder

class RetryTimer(
    private val activity: Activity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (millisUntilFinished / 1000) + "")
    }

    /**
     * Otherwise it restarts the same timer for the full duration again, so the check repeats until
     * it can load; onTick only logs the remaining seconds.
     */
    override fun onFinish() {
        if (!AdUtils.isAdBusy() && !AdUtils.isSplashShowing() && AdUtils.splashEnabled != 0) {
            AdUtils.loadSplashAd(activity)
        } else {
            LogUtils.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + AdConfig.userAgent + StringDecoder.decode("", "") + AdUtils.isAdBusy() + StringDecoder.decode("", "") + AdUtils.isSplashShowing() + StringDecoder.decode("", "") + AdUtils.splashEnabled
            )
            AdUtils.countdownTimer?.start()
        }
    }
}
