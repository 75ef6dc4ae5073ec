/*
 * Sends the morning and evening warning times as plain strings within a BaseRequestData request.
 */
package com.quaronia.weather.http.bean

import androidx.annotation.Keep

import com.quaronia.weather.http.header.BaseRequestData

@Keep
data class UserWarnTimeRequest(
    val morningStr: String,
    val eveningStr: String
) : BaseRequestData()
