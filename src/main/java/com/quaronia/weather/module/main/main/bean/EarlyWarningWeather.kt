/*
 * Carries one weather alert record as an immutable value, with place, alert identity, level, type,
 * text and publication time all as strings, and latlon as an untyped list.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

@Keep
data class EarlyWarningWeather(
    val adcode: String,
    val alertId: String,
    val alertLevel: String,
    val alertType: String,
    val city: String,
    val code: String,
    val county: String,
    val description: String,
    val iconUrl: String,
    val latlon: List<Any>,
    val location: String,
    val preventData: String,
    val province: String,
    val pubtime: String,
    val pubtimestamp: String,
    val source: String,
    val standard: String,
    val status: String,
    val title: String
)
