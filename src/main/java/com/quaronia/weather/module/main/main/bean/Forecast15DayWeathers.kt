/*
 * Wraps the list of 15-day forecast entries in one data object.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

@Keep
data class Forecast15DayWeathers(
    val forecast15DayWeathers: List<Forecast15DayWeather>
)
