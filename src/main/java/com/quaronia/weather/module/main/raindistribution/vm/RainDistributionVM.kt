/*
 * Holds the inputs for a rain-forecast request and publishes the two-hour, minute-level
 * precipitation series as a StateFlow. Callers set cityCode before calling getWeather, which posts
 * the request on the IO dispatcher. The success callback then relaunches in viewModelScope to emit
 * the series and store the forecast keypoint text.
 */
package com.quaronia.weather.module.main.raindistribution.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.request.GetCustomizeWeatherRequest
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.RetrofitCallback
import unnamed.StringDecoder

class RainDistributionVM : ViewModel() {
    var location: LatLng? = null
    var cityCode = ""
    var unit = ""
    var keypoint = ""

    /**
     * Starts empty and is replaced only when a non-empty two-hour series arrives, so an empty
     * response keeps the previous values.
     */
    val precipitation = MutableStateFlow<List<Double>>(listOf())

    fun getWeather() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            GetCustomizeWeatherRequest(
                cityCode = cityCode,
                configType = StringDecoder.decode("", "")
            ), object : RetrofitCallback<HttpResult<CustomizeWeather>>() {
                override fun onSuccess(result: HttpResult<CustomizeWeather>) {
                    viewModelScope.launch {
                        result?.data?.minutelyRainForecast?.precipitation2h?.takeIf { it.isNotEmpty() }
                            ?.let { data ->
                                precipitation.emit(data.map { it })
                            }
                        keypoint = result?.data?.forecast24HourWeather?.forecastKeypoint ?: ""
                    }
                }
            }) {}
    }

    /**
     * Maps a precipitation value to a level index with inclusive upper bounds: 0 or below gives
     * -1, 8.0 gives 0, 25.0 gives 1 and 30.0 gives 2.
     */
    fun rainLevel(rain: Double) = when {
        rain <= 0 -> -1
        rain <= 10 -> 0
        rain <= 25 -> 1
        else -> 2
    }
}
