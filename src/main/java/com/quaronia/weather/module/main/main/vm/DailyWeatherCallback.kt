/*
 * Posts each fetched daily weather entry whose title equals cityName and whose analyzeDataDtos is
 * non-empty to MainVM's dailyWeatherLiveData.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.main.bean.GetDailyWeatherListResponse
import unnamed.RetrofitCallback
import unnamed.TextUtils2

class DailyWeatherCallback(
    private val cityName: String,
    private val vm: MainVM
) : RetrofitCallback<HttpResult<List<GetDailyWeatherListResponse>>>() {
    override fun onSuccess(result: HttpResult<List<GetDailyWeatherListResponse>>) {
        val data = result.data
        for (response in data) {
            if (TextUtils2.isNotEmpty(response.title) && response.title == cityName && !response.analyzeDataDtos.isEmpty()) {
                // postValue keeps only the latest pending value, so if several entries match,
                // observers may see only the last.
                vm.dailyWeatherLiveData.postValue(response)
            }
        }
    }
}
