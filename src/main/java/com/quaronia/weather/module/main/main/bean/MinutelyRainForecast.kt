package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

/**
 * Minute rain forecast of the next two hours: precipitation per step.
 */
@Keep
data class MinutelyRainForecast(
    val precipitation2h: List<Double>?
)
