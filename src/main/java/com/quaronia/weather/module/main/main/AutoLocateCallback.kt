/*
 * A private singleton function object that accepts a nullable CityResponse; its invoke ignores the
 * argument and does nothing.
 */
package com.quaronia.weather.module.main.main

import com.quaronia.weather.http.bean.CityResponse

private object AutoLocateCallback : (CityResponse?) -> Unit {
    override fun invoke(p1: CityResponse?) {
    }
}
