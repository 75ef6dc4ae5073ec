/*
 * Serializable snapshot of one weather reminder, passed as an intent extra to
 * WeatherReminderService.
 */
package com.quaronia.weather.module.notification.bean

import java.io.Serializable

data class WeatherReminderInfo(
    val minTemp: String,
    val maxTemp: String,
    val weatherDesc: String,
    val aqi: Int,
    val tips: String,
    val nowTemp: String,
    val detailPlace: String,
) : Serializable
