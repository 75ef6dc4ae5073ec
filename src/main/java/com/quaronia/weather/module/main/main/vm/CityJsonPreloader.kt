/*
 * Loads city data into LocationMgr with the application context from AppContext; nothing is
 * returned to the caller.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.AppContext
import com.quaronia.weather.common.LocationMgr
import kotlinx.coroutines.CoroutineScope

internal class CityJsonPreloader {

    suspend operator fun invoke(scope: CoroutineScope) {
        val mgr = LocationMgr
        val context = AppContext.Companion.getInstance()
        mgr.loadCityData(context)
    }
}
