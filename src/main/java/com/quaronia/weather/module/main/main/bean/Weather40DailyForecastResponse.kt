package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb

/**
 * Answer of the 40-day forecast: one entry a day, in the shape of the 40-day table's rows.
 */
@Keep
data class Weather40DailyForecastResponse(
    val forecast40DayWeathers: List<Forecast40DayWeatherDb>?
) {
    /** The days as rows of [cityCode]. */
    fun toDbList(cityCode: String): List<Forecast40DayWeatherDb> =
        forecast40DayWeathers?.map { it.copy(cityCode = cityCode, dbId = 0) } ?: listOf()
}
