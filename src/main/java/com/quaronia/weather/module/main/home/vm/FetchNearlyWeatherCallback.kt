/*
 * Retrofit callback that posts whatever a nearby-weather HTTP result holds in its data field to
 * the view model's nearlyWeatherLiveData, without checking it first.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.home.bean.NearlyWeatherBean
import unnamed.RetrofitCallback

class FetchNearlyWeatherCallback(private val model: HomeChildViewModel) : RetrofitCallback<HttpResult<List<NearlyWeatherBean>>>() {
    override fun onResult(result: HttpResult<List<NearlyWeatherBean>>) {
        model.nearlyWeatherLiveData.postValue(result.data)
    }
}
