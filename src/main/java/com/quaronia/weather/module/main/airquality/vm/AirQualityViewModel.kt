/*
 * Holds the air-quality screen state for one city: air-quality, 15-day and 48-hour forecast rows
 * read from the local database, plus a city AQI ranking fetched over HTTP, each exposed as
 * read-only LiveData backed by a private mutable one. loadAirQualityCache posts whatever is stored
 * and calls refreshData only when no air-quality row exists. refreshData runs the repository's
 * availability check and then re-reads the air-quality row on success, or reports whether a cached
 * row exists on failure. All work runs on the IO dispatcher, so results are posted rather than
 * set.
 */
package com.quaronia.weather.module.main.airquality.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.model.db.weather.AirQualityDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.Forecast48HourWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.model.repository.WeatherRepository
import com.quaronia.weather.module.main.main.bean.CityAqiRankItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AirQualityDao
import unnamed.Forecast15DayDao
import unnamed.RadarDao
import unnamed.RetrofitCallback
import unnamed.StringDecoder

/**
 * 空气质量与城市AQI排名 ViewModel
 */
class AirQualityViewModel : ViewModel() {
    /**
     * The repository and the DAOs are created lazily on first use, which happens inside the IO
     * coroutines below.
     */
    private val weatherRepository: WeatherRepository by lazy { WeatherRepository() }
    private val forecast48HourWeatherDao: RadarDao by lazy { WeatherDatabase.getInstance().forecast48HourWeatherDao() }
    private val airQualityDao: AirQualityDao by lazy { WeatherDatabase.getInstance().airQualityDao() }
    private val forecast15DayWeatherDao: Forecast15DayDao by lazy { WeatherDatabase.getInstance().forecast15DayWeatherDao() }

    /**
     * Must be set before any load call, because every DAO lookup and the availability check are
     * keyed on it.
     */
    var cityCode: String = ""
    var cityName: String = ""
    var districtName: String = ""
    var region: String = ""
    var language: String = ""
    // The place name the availability check sends: the city name
    val defaultLanguage: String get() = region
    var lastUpdateTime: Long = 0L

    private val _forecast15DayWeather = MutableLiveData<List<Forecast15DayWeatherDb>>()
    val forecast15DayWeather: LiveData<List<Forecast15DayWeatherDb>> = _forecast15DayWeather
    private val _airQuality = MutableLiveData<AirQualityDb>()
    val airQuality: LiveData<AirQualityDb> = _airQuality
    private val _forecast48HourWeather = MutableLiveData<List<Forecast48HourWeatherDb>>()
    val forecast48HourWeather: LiveData<List<Forecast48HourWeatherDb>> = _forecast48HourWeather

    private val _cityAqiRank = MutableLiveData<List<CityAqiRankItem>>()
    val cityAqiRank: LiveData<List<CityAqiRankItem>> = _cityAqiRank
    /**
     * Posted only from the failure branch of refreshData, so observers receive no value until a
     * refresh fails.
     */
    private val _hasCachedData = MutableLiveData<Boolean>()  // 标记是否有缓存
    val hasCachedData: LiveData<Boolean> = _hasCachedData
    var isDataLoaded = false
    var isRefreshing = false

    /**
     * 优先加载缓存数据
     */
    fun loadAirQualityCache() = viewModelScope.launch(Dispatchers.IO) {
        val cache = airQualityDao.findByCityCode(cityCode)
        // With no stored row nothing is posted, so observers keep their previous air-quality
        // value.
        cache?.let { _airQuality.postValue(it) }
        // The forecast lists are posted whether or not an air-quality row was found.
        _forecast15DayWeather.postValue(forecast15DayWeatherDao.findByCityCode(cityCode))
        _forecast48HourWeather.postValue(forecast48HourWeatherDao.findByCityCode(cityCode))
        // refreshData starts its own coroutine; this one does not wait for it to finish.
        if (cache == null) { refreshData() }
    }

    /**
     * 刷新天气数据（带缓存判断）
     */
    fun refreshData() = viewModelScope.launch(Dispatchers.IO) {
        // The callback's flag only selects a branch, and the air-quality data itself is always
        // taken from the database afterwards.
        weatherRepository.checkWeatherAvailable(
            cityCode,
            cityName,
            districtName,
            language,
        ) { isSuccess ->
            if (isSuccess) {
                // 更新空气质量数据
                val cache = airQualityDao.findByCityCode(cityCode)
                // The row is re-read rather than taken from the callback, so airQuality shows
                // whatever is stored once the check succeeds.
                cache?.let { _airQuality.postValue(it) }
            } else {
                // 请求失败时判断是否有缓存
                val cache = airQualityDao.findByCityCode(cityCode)
                _hasCachedData.postValue(cache != null)
            }
        }
    }

    /**
     * 获取各城市AQI排名
     */
    fun loadCityAqiRank() = viewModelScope.launch(Dispatchers.IO) {
        val requestParams = BaseRequestData()
        // Only onResult is overridden, and the response's data list is posted unchanged as the
        // ranking.
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""), requestParams, object : RetrofitCallback<HttpResult<List<CityAqiRankItem>>>() {
                override fun onResult(result: HttpResult<List<CityAqiRankItem>>) {
                    val rankList = result.data
                    _cityAqiRank.postValue(rankList)
                }
            })
    }
}
