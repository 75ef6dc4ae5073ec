package com.quaronia.weather.module.tourist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LogUtils
import unnamed.WidgetWeatherImages

/**
 * One city page of tourist mode: the weather cached in the database for the city (no network request).
 */
class TouristChildViewModel : ViewModel() {

    private var cityCode: String = ""

    private var place: String = ""

    private var warnMode: Boolean = false

    /** The name of the page's city, as shown on the page. */
    val location: String
        get() = place


    /** The current weather type (e.g. the real-time weather's type), which picks the background animation. */
    var weatherType: String = ""

    /** Whether it is night at the city now (between sunset and sunrise). */
    var isNightTime: Boolean = false
        private set

    val animationKey: String
        get() = weatherType

    val realTimeWeather = MutableLiveData<RealTimeWeatherDb>()

    val hourlyForecast = MutableLiveData<List<Forecast24HourWeatherX>>()

    val forecast15Day = MutableLiveData<List<Forecast15DayWeatherDb>>()

    fun setCityCode(code: String) {
        cityCode = code
    }

    fun setLocation(location: String) {
        place = location
    }

    fun setWarnMode(isSetWarn: Boolean) {
        warnMode = isSetWarn
    }

    fun setSunTimes(sunsetTime: String, sunriseTime: String) {
        isNightTime = WidgetWeatherImages.isNightTime(sunsetTime, sunriseTime)
    }

    /** Reads the city's real-time, 24-hour and 15-day weather from the database. */
    fun loadData() {
        val code = cityCode
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val db = WeatherDatabase.getInstance()
                db.realTimeWeatherDao().getByCityCode(code)?.let { realTimeWeather.postValue(it) }
                hourlyForecast.postValue(db.forecast24HourDao().queryByCityCode(code).map { it.exchangeFromDb() })
                forecast15Day.postValue(db.forecast15DayDao().getByCityCode(code))
            } catch (e: Exception) {
                LogUtils.w(TouristChildViewModel::class.java.simpleName, e)
            }
        }
    }
}
