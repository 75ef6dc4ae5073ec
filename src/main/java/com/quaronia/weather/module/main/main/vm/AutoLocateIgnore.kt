/*
 * A location-finished callback that ignores the located city entirely.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.http.bean.CityResponse

internal object AutoLocateIgnore : (CityResponse?) -> Unit {
    override fun invoke(response: CityResponse?) {
    }
}
