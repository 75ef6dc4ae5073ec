/*
 * Carries eleven integer settings from a response, covering intervals, limits, styles, statuses
 * and timeouts.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

/**
 * Every field is a non-null Int with no default, so each must be supplied when constructed.
 */
@Keep
data class AdConfigResponse(
    val interval: Int,
    val limitNum: Int,
    val loadIndex: Int,
    val adIntervalTime: Int,
    val showWidgetStatus: Int,
    val indexInforFlowStyle: Int,
    val quitAdInterval: Int,
    val showMsgStatus: Int,
    val widgetStyle: Int,
    val unfoldScreenTimeOut: Int,
    val closeUnfoldScreenTime: Int,
)
