/*
 * Passes a list from forecast48HourWeather, with city code and publish time, to the repository's
 * tomorrow-weather save delegate.
 */
package com.quaronia.weather.model.repository

import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import unnamed.CityResponseCallback

/**
 * Reads forecast24HourWeathers from the 48-hour wrapper, not from the 24-hour wrapper that
 * todayWeatherJob uses; a null wrapper passes null.
 */
suspend fun tomorrowWeatherJob(
        weatherRepository: WeatherRepository,
        weatherInfo: CustomizeWeather,
        cityCode: String,
        dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        weatherRepository.delegateSaveTomorrowWeather(weatherInfo.forecast48HourWeather?.forecast24HourWeathers, cityCode, weatherInfo.publicTime, dbItemCallback)
