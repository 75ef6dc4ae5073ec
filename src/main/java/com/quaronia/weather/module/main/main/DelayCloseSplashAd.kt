/*
 * Suspends for delayCloseTime milliseconds, then tells weatherJob its slot closed, but only if the
 * job exists, is not destroyed, and the splash container is still visible.
 */
package com.quaronia.weather.module.main.main

import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import unnamed.LogUtils
import unnamed.yc3

internal suspend fun MainActivity.delayCloseSplashAd(delayCloseTime: Long) {
    delay(delayCloseTime)
    try {
        if (weatherJob != null && !weatherJob!!.isDestroyed) {
            if (binding.flSplash.isVisible) {
                LogUtils.d(
                    yc3.VrWC("", ""),
                    yc3.VrWC("", "")
                )
                weatherJob?.onSlotClosed()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
