/*
 * Posts a 40-day forecast result to forecast40LiveData only when the result succeeded and carries
 * a forecast; failures post nothing, so observers keep the last value.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.Forecast40DayWeatherResult

internal class Forecast40DayResultHandler(private val viewModel: HomeChildViewModel) :
    (Forecast40DayWeatherResult) -> Unit {
    override fun invoke(result: Forecast40DayWeatherResult) {
        if (result.isSuccess && result.forecast40DayWeather != null) {
            viewModel.forecast40LiveData.postValue(result.forecast40DayWeather!!)
        }
    }
}
