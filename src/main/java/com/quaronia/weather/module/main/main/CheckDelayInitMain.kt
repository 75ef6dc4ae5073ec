/*
 * Waits the given number of milliseconds, logging before and after the wait, then calls initMain
 * on the activity.
 */
package com.quaronia.weather.module.main.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import unnamed.LogUtils
import unnamed.yc3

internal suspend fun MainActivity.checkDelayInitMain(delayMills: Ref.LongRef) {
    // Only a positive delay is logged with its value; for zero or a negative value, delay returns
    // at once and initMain runs without waiting.
    if (delayMills.element > 0) {
        LogUtils.i(
            yc3.VrWC("", ""),
            yc3.VrWC("", "") + delayMills.element + yc3.VrWC("", "")
        )
    }
    delay(delayMills.element)
    LogUtils.i(yc3.VrWC("", ""), yc3.VrWC("", ""))
    initMain()
}
