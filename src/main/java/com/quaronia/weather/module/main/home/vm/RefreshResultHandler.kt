/*
 * Handles a real-time weather refresh result. On failure it looks up cached real-time weather for
 * the view model's city code and posts whether a cache exists to loadingLiveData. On success it
 * stores the result's publicTime, which HomeWeatherItemHandler compares to skip unchanged data. In
 * both cases it then posts the success flag to rainAlertLiveData.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.model.db.weather.WeatherResponseResult
import unnamed.LogHelper
import unnamed.StringDecoder

internal class RefreshResultHandler(private val viewModel: HomeChildViewModel) : (WeatherResponseResult) -> Unit {
    override fun invoke(result: WeatherResponseResult) {
        LogHelper.log(StringDecoder.decode("", "") + result.isSuccess)
        if (!result.isSuccess) {
            //实时天气获取失败，判断是否有缓存的天气
            val findModel: RealTimeWeatherDb? = WeatherDatabase.instance.realTimeWeatherDao().findByCityCode(viewModel.cityCode)
            viewModel.loadingLiveData.postValue(findModel != null)
        } else {
            result.publicTime?.run {
                viewModel.publicTime = this
            }
        }

        // 实时天气返回结果
        viewModel.rainAlertLiveData.postValue(result.isSuccess)
    }
}
