/*
 * Passes the 24-hour forecast list of a CustomizeWeather, with its city code and publish time, to
 * the repository's today-weather save delegate.
 */
package com.quaronia.weather.model.repository

import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import unnamed.CityResponseCallback

/**
 * A null forecast24HourWeather makes the list argument null through the safe call.
 */
suspend fun todayWeatherJob(
        weatherRepository: WeatherRepository,
        weatherInfo: CustomizeWeather,
        cityCode: String,
        dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        weatherRepository.delegateSaveTodayWeather(weatherInfo.forecast24HourWeather?.forecast24HourWeathers, cityCode, weatherInfo.publicTime, dbItemCallback)
