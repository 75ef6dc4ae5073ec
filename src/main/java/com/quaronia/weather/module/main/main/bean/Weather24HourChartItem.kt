package com.quaronia.weather.module.main.main.bean

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * 主界面24小时预报折线卡片项
 */
@Keep
data class Weather24HourChartItem(
    val index: Int,
    val isNowHour: Boolean,
    val hourMinute: String,
    val weatherCustomDesc: String,
    val windLevel: String,
    val temperature: Int,
    val icon: Bitmap,
)
