package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

/**
 * 月相
 */
@Keep
data class YueXiangDto(
    val dateStr: String,
    val name: String
)
