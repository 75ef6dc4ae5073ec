/*
 * Watches one reminder city and turns its stored real-time weather and 15-day forecast rows into
 * WeatherReminderInfo objects, which it hands to the ReminderDispatcher callback. Construction
 * calls observe, which launches an IO coroutine. That coroutine first watches the optional
 * starting city and then collects LocationMgr.warnCityFlow2. For each non-null city it dispatches
 * any saved reminder info in full mode, then moves the weather watch to that city.
 * observeWeatherData cancels the previous weather job before it starts a new combined database
 * collection, and cancelJobs stops both jobs.
 */
package com.quaronia.weather.module.notification

import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.http.bean.toCityResponseDb
import com.quaronia.weather.model.db.weather.CityResponseDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.notification.bean.WeatherReminderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AlertDao
import unnamed.Forecast15DayDao
import unnamed.LogUtils
import unnamed.PairFactory
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.TextUtils2
import unnamed.WeatherIcons
import unnamed.ReminderDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 天气提醒数据观察者
 */
class WeatherReminderDataObserver(val callback: ReminderDispatcher, initCity: CityResponse?) {

    /**
     * 协程作用域
     */
    private val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    /**
     * 天气数据观察任务
     */
    private var weatherJob: Job? = null

    /**
     * 定位城市变更数据观察任务
     */
    private var observeJob: Job? = null

    /**
     * 观察当前城市
     */
    private var currentCity: CityResponse? = null

    /**
     * 数据库实时天气
     */
    private val  realTimeDao: AlertDao
        get() = realTimeWeatherDao.value

    /**
     * 数据库15天天气
     */
    private val forecastDao: Forecast15DayDao
        get() = forecast15DayWeatherDao.value

    /**
     * 数据库实时天气
     */
    private val realTimeWeatherDao: Lazy<AlertDao> = lazy {
        // The DAO is created lazily, so the database is first touched when observeWeatherData
        // reads realTimeDao or forecastDao.
        WeatherDatabase.getInstance().realTimeWeatherDao()
    }

    /**
     * 数据库15天天气
     */
    private val forecast15DayWeatherDao: Lazy<Forecast15DayDao> = lazy {
        WeatherDatabase.getInstance().forecast15DayWeatherDao()
    }

    /**
     * This block runs after the property initializers above it, so scope and the lazy DAOs already
     * exist when observe launches. Moving it above scope would launch on an uninitialized scope.
     */
    init {
        observe(initCity)
    }

    /**
     * 开始观察当前城市变化
     */
    fun observe(initCity: CityResponse?) {
        observeJob = scope.launch {
            //查看根据数据库天气获取
            if (initCity != null) {
                // observeWeatherData only launches a separate job and returns, so collecting the
                // location flow starts at once.
                observeWeatherData(initCity)
            }
            //根据定位获取
            LocationMgr.warnCityFlow2.collectLatest { citySelected ->
                if (citySelected == null) return@collectLatest
                LogUtils.log(
                    StringDecoder.decode("", ""),
                    "${StringDecoder.decode("", "")}${citySelected.cityName}${StringDecoder.decode("", "")}${citySelected.cityCode}"
                )

                // When saved info exists, it is sent with full=true before the new city's database
                // rows arrive.
                val info = WeatherReminderServiceMgr.loadReminderInfo()

                if(info != null){
                    dispatchReminder(info, true)
                }

                // The weather job is launched in scope, not as a child of this collectLatest
                // block, so a newer city does not cancel it here. It is cancelled explicitly
                // inside observeWeatherData instead.
                observeWeatherData(citySelected)
            }
        }
    }

    /**
     * 发送天气变化通知
     */
    private fun dispatchReminder(info: WeatherReminderInfo?, full: Boolean = false) {
        info?.let { callback.dispatchReminder(it, full) }
    }

    /**
     * 观察当前城市的天气数据
     */
    private fun observeWeatherData(warnCity: CityResponse) {
        // Cancelling first stops the previous city's flows from dispatching alongside the new
        // city's.
        weatherJob?.cancel()
        currentCity = warnCity

        LogUtils.log(
            LOG_TAG,
            "${StringDecoder.decode("", "")}${currentCity?.cityName}${StringDecoder.decode("", "")}${currentCity?.cityCode}"
        )

        weatherJob = scope.launch {
            // combine waits for both flows to emit, then emits the latest pair again whenever
            // either table changes.
            combine(
                realTimeDao.observeRealTimeWeather(warnCity.cityCode),
                forecastDao.observeForecast15DayWeather(warnCity.cityCode),
            ) { realTimeDb, forecastDb ->
                //实时天气 未来天气
                return@combine PairFactory.create(realTimeDb, forecastDb)
            }.collect {
                val realTimeDb = it.first;
                val forecastDb = it.second
                if (realTimeDb == null) return@collect
                // buildInfo reads forecast index 1, so updates with fewer than two forecast rows,
                // or with no real-time row, are dropped.
                if(forecastDb.size < 2) return@collect
                LogUtils.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + warnCity.cityName
                )
                // currentCity holds the city most recently passed to observeWeatherData.
                currentCity?.let { city ->
                    dispatchReminder(
                        buildInfo(city.toCityResponseDb(), realTimeDb, forecastDb)
                    )
                }
            }
        }
    }

    /**
     * 取消所有观察任务
     */
    fun cancelJobs() {
        // Only the jobs are cancelled; the scope remains usable, so observe can be called again
        // later.
        observeJob?.cancel()
        weatherJob?.cancel()
    }

    companion object {

        /**
         * The tag is decoded once, when the companion object is initialized.
         */
        private val LOG_TAG = StringDecoder.decode("", "")

        /**
         * 天气提醒
         */
        fun buildInfo(
            warnCity: CityResponseDb,
            realTimeWeatherDb: RealTimeWeatherDb,
            forecast15DayWeatherList: List<Forecast15DayWeatherDb>,
        ): WeatherReminderInfo {

            // The city's own custom description gives the first severity text. If it equals the
            // decoded marker, the forecast for index 2 is checked instead.
            var severDesc = WeatherIcons.getSeverityText(warnCity.weatherCustomDesc)

            //灾害天气时，取灾害天气文案
            if (severDesc == StringDecoder.decode("", "")) {
                //后天天气是否有灾害
                if (forecast15DayWeatherList.size > 3) {
                    // Only lists longer than three entries are checked, so a three-entry list
                    // keeps the city's own text.
                    val severityText =
                        WeatherIcons.getSeverityText(
                            forecast15DayWeatherList[2].dayWeatherCustomDesc
                        )
                    if (severityText != StringDecoder.decode("", "")) {
                        severDesc = severityText
                    }
                }
            }

            // Tomorrow's min and max come from index 1. Callers reaching this public method
            // directly must pass at least two entries.
            val minTemper = TemperatureFormatter.round(forecast15DayWeatherList[1].temperatureMin)
            val maxTemper = TemperatureFormatter.round(forecast15DayWeatherList[1].temperatureMax)
            val currentTemp = TemperatureFormatter.round(realTimeWeatherDb.temperature)

            // The place shown is addressDetail if it has text, then areaName, then cityName, and
            // otherwise an empty string.
            val cityName: String = if (TextUtils2.hasText(warnCity.addressDetail)) {
                warnCity.addressDetail
            } else if (TextUtils2.hasText(warnCity.areaName)) {
                warnCity.areaName ?: warnCity.cityName ?: ""
            } else {
                warnCity.cityName ?: ""
            }

            // The AQI is widened to Double and rounded. The three temperatures are rounded values
            // turned into strings.
            return WeatherReminderInfo(
                minTemp = minTemper.toString(),
                maxTemp = maxTemper.toString(),
                weatherDesc = realTimeWeatherDb.weatherCustomDesc,
                aqi = TemperatureFormatter.round(realTimeWeatherDb.aqi.toDouble()),
                tips = severDesc,
                nowTemp = currentTemp.toString(),
                detailPlace = cityName,
            )
        }
    }
}
