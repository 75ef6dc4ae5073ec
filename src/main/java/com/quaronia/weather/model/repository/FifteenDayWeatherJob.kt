/*
 * Passes the fifteen-day forecast list of a CustomizeWeather, with its city code and publish time,
 * to the repository's fifteen-day save delegate.
 */
package com.quaronia.weather.model.repository

import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import unnamed.CityResponseCallback

/**
 * If the forecast15DayWeathers wrapper is null, the safe call passes null as the list;
 * dbItemCallback may also be null.
 */
suspend fun fifteenDayWeatherJob(
        weatherRepository: WeatherRepository,
        weatherInfo: CustomizeWeather,
        cityCode: String,
        dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        weatherRepository.delegateSaveFifteenDayWeather(weatherInfo.forecast15DayWeathers?.forecast15DayWeathers, cityCode, weatherInfo.publicTime, dbItemCallback)
