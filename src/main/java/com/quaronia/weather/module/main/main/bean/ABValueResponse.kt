/*
 * Carries thirteen integer values from a response, one per named setting, with no logic of its
 * own.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

@Keep
data class ABValueResponse(
    val textSizeAbValue: Int,
    val indexInforFlowStyle: Int,
    val qiutAdAbValue: Int,
    val qiutUserDealAbValue: Int,
    val widgetAddAbValue: Int,
    val widgetStyleAbValue: Int,
    val weatherAbnormalAbValue: Int,
    val screenAbValue: Int,
    val doublePanelAbValue: Int,
    val priceRelationsAbValue: Int,
    val msgListAbValue: Int,
    val warmReminderAbValue: Int,
    val qiutPopupScreenAbValue: Int,
)
