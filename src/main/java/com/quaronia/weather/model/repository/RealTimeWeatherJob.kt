/*
 * Logs a message, then passes the realtime weather and the 24-hour forecast keypoint, with city
 * code and publish time, to the repository's save delegate.
 */
package com.quaronia.weather.model.repository

import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import unnamed.CityResponseCallback
import unnamed.Logger
import unnamed.StringDecoder

suspend fun realTimeWeatherJob(
        weatherRepository: WeatherRepository,
        weatherInfo: CustomizeWeather,
        cityCode: String,
        dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) {
    // The log call runs first, before the save is started, even when realTimeWeather is null.
    Logger.log(StringDecoder.decode("", ""))
    // The keypoint argument is null when forecast24HourWeather is absent.
    weatherRepository.delegateSaveRealTimeWeather(weatherInfo.realTimeWeather, weatherInfo.forecast24HourWeather?.forecastKeypoint, cityCode, weatherInfo.publicTime, dbItemCallback)
}
