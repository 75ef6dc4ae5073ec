/*
 * Moshi-mapped response status; JSON key "message" fills property msg.
 */
package com.quaronia.weather.http.bean

import com.squareup.moshi.Json

data class HttpCommonResult(
    @Json(name = "code")
    var code: Int,
    @Json(name = "costTime")
    var costTime: Int,
    @Json(name = "message")
    var msg: String
)
