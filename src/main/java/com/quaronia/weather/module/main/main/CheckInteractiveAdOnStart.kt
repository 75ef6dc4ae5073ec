/*
 * Reads a stored Boolean flag that defaults to true, sets it to false once it has been read as
 * true, and passes the original reading to AdUtils.checkInteractiveAd.
 */
package com.quaronia.weather.module.main.main

import com.quaronia.weather.common.AdUtils
import unnamed.AppPrefs
import unnamed.yc3

internal suspend fun MainActivity.checkInteractiveAdOnStart() {
    val isResume = AppPrefs.getBoolean(yc3.VrWC("", ""), true)
    if (isResume) {
        AppPrefs.putBoolean(yc3.VrWC("", ""), false)
    }
    AdUtils.checkInteractiveAd(this, isResume)
}
