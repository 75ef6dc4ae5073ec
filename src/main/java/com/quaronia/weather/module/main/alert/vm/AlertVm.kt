/*
 * Holds one city's warnings as a state flow. getWarnCache runs the database query for the current
 * city on the IO dispatcher and forwards each list it emits into that state, which the detail
 * screen collects.
 */
package com.quaronia.weather.module.main.alert.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class AlertVm : ViewModel() {
    private val earlyWarningWeatherDao by lazy {
        WeatherDatabase.getInstance().getWeatherDao()
    }
    /**
     * Null until the first query result arrives.
     */
    private val warningsState = MutableStateFlow<List<EarlyWarningWeatherDb>?>(null)
    val warnings: StateFlow<List<EarlyWarningWeatherDb>?> = warningsState.asStateFlow()
    var city = ""
    var position = 0

    /**
     * Each call starts another collector that lives as long as the view model.
     */
    fun getWarnCache(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            earlyWarningWeatherDao.getWarningsByCity(city).run {
                warningsState.emitAll(this)
            }
        }
}
