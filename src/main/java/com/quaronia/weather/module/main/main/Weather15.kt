/*
 * Loads the stored 15-day forecast rows for one city from the local weather database.
 */
package com.quaronia.weather.module.main.main

import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase

private suspend fun curCityWeather15DayWeatherData(curCity: CityResponse?): List<Forecast15DayWeatherDb> {
    // A null city or null cityCode does not skip the query; it runs with an empty code instead.
    return  WeatherDatabase.getInstance().forecast15DayWeatherDao().getForecast15DayWeather(curCity?.cityCode ?: "")
}
