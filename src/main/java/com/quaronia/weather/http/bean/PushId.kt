package com.quaronia.weather.http.bean

import androidx.annotation.Keep

/**
 * A push registration: the push channel ([type]) and the id it gave this device.
 */
@Keep
data class PushId(val type: Int, val id: String?)
