/*
 * Loads the city AQI ranking on an IO coroutine scoped to the ViewModel and exposes it as
 * LiveData. The response fills both cityRankItems and cityRankItemsBackup with the same items.
 * Each list is cleared first, so repeated loads replace rather than append. Observers of
 * cityAqiRankData receive the list through postValue, which lets the callback publish from a
 * non-main thread.
 */
package com.quaronia.weather.module.main.airquality.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.module.main.main.bean.CityAqiRankItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RetrofitCallback
import unnamed.StringDecoder

class AirQualityRankViewModel : ViewModel() {
    val cityRankItems = ArrayList<CityAqiRankItem>()
    /**
     * Filled from a separate copy of the response list, so reordering or filtering cityRankItems
     * leaves it intact, though both hold the same item objects.
     */
    val cityRankItemsBackup = ArrayList<CityAqiRankItem>()

    private val rankLiveData = MutableLiveData<List<CityAqiRankItem>>()

    var needsRefresh = true

    /**
     * 加载排名
     */
    fun loadCityAqiRank() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : RetrofitCallback<HttpResult<List<CityAqiRankItem>>>() {
                    override fun onResult(result: HttpResult<List<CityAqiRankItem>>) {
                        val list = result.data
                        cityRankItems.clear()
                        cityRankItemsBackup.clear()
                        cityRankItems.addAll(list)
                        cityRankItemsBackup.addAll(list.toMutableList())

                        rankLiveData.postValue(list)
                    }
                })
    }

    /**
     * Read-only view of rankLiveData, so outside code can observe but not post.
     */
    val cityAqiRankData: LiveData<List<CityAqiRankItem>>
        get() = rankLiveData
}
