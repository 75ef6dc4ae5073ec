/*
 * Updates a HomeChildViewModel's background weather state, but skips the update when the weather
 * type passes DateHelper.isValid and equals the current weatherSource.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.utils.DateTimeUtils
import unnamed.DateHelper

internal fun HomeChildViewModel.updateWeatherBackground(
    weatherTypeStr: String,
    sunsetTime: String,
    sunriseTime: String
) {
    // 在这里更新 背景图
    if (DateHelper.isValid(weatherTypeStr) && this@updateWeatherBackground.weatherSource == weatherTypeStr) {

    } else {
        val time = System.currentTimeMillis()
        val currentDate = DateTimeUtils.formatTime(time, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        val sunsetDateTimeStr = currentDate + " " + sunsetTime
        val dateTimeFormatE = DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en
        val sunsetTimeMill =
            DateTimeUtils.parseTime(sunsetDateTimeStr, dateTimeFormatE)
        val sunriseTimeStr = currentDate + " " + sunriseTime
        val sunriseTimeMill = DateTimeUtils.parseTime(sunriseTimeStr, dateTimeFormatE)
        // Sunrise and sunset are joined to today's date and parsed. With 06:00 and 18:30,
        // isSunrise is true at 20:00 and false at noon.
        this@updateWeatherBackground.isSunrise = time < sunriseTimeMill || time > sunsetTimeMill
        this@updateWeatherBackground.weatherSource = weatherTypeStr
        // postValue allows this to be called from a background thread.
        this@updateWeatherBackground.titleLiveData.postValue(this@updateWeatherBackground.weatherSource)
    }
}
