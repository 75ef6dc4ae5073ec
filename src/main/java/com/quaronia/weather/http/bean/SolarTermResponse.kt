/*
 * Holds one solar term's day, remaining-day count, description and link.
 */
package com.quaronia.weather.http.bean

import androidx.annotation.Keep

@Keep
data class SolarTermResponse(
    val day: String,
    val dayStr: String,
    val daysRemaining: Int,
    val desc: String,
    val link: String
)
