/*
 * Fetches weather for a city code over HTTP, turns the responses into database rows, replaces each
 * city's stored rows, and reports each section to callers through callbacks. Requests go through
 * RetrofitHelper. Success handlers that touch the database launch on the repository's own IO
 * coroutine scope. An empty city code gets a failure result before any request is sent.
 * saveCustomizeWeather splits the full customized forecast into sections; each saver builds its
 * rows, hands the caller a HomeWeatherDbItem carrying only that section, then writes to its DAO.
 * Minutely rain data for the automatically located city goes to no table; it is published through
 * a shared StateFlow keyed by city code.
 */
package com.quaronia.weather.model.repository

import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.request.GetCustomizeWeatherRequest
import com.quaronia.weather.http.bean.request.GetWeather40DailyForecastRequest
import com.quaronia.weather.model.db.AppDatabase
import com.quaronia.weather.model.db.hourly.HourlyWeatherDb
import com.quaronia.weather.model.db.weather.AirQualityDb
import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.Forecast24HourWeatherDb
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherResult
import com.quaronia.weather.model.db.weather.Forecast48HourWeatherDb
import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.model.db.weather.MojiLifeIndexDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.db.weather.WeatherResponseResult
import com.quaronia.weather.module.main.main.bean.AirQuality
import com.quaronia.weather.module.main.main.bean.CustomizeWeather
import com.quaronia.weather.module.main.main.bean.EarlyWarningWeather
import com.quaronia.weather.module.main.main.bean.Forecast15DayWeather
import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX
import com.quaronia.weather.module.main.main.bean.MinutelyRainForecast
import com.quaronia.weather.module.main.main.bean.MojiLifeIndex
import com.quaronia.weather.module.main.main.bean.RealTimeWeather
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem
import com.quaronia.weather.module.main.main.bean.Weather40DailyForecastResponse
import com.quaronia.weather.utils.DateTimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.CityResponseCallback
import unnamed.EarlyWarningWeatherMapper
import unnamed.EventTracker
import unnamed.LogUtils
import unnamed.RetrofitCallback
import unnamed.SensorsTracker
import unnamed.StringChecker
import unnamed.StringDecoder
import unnamed.WeatherIcons
import unnamed.temp

/**
 * Holds no per-request state besides its scope and lazily resolved DAOs, so separate instances
 * share only the database and the companion flow.
 */
class WeatherRepository {

    /**
     * SupervisorJob stops one failing launch, such as a save that throws, from cancelling the
     * scope and the other saves launched on it. Dispatchers.IO keeps the database work off the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each DAO is resolved on first use, so constructing the repository does not open the
     * database.
     */
    private val realTimeWeatherDao by lazy { AppDatabase.getInstance().realTimeWeatherDao() }
    private val mojiLifeIndexDao by lazy { AppDatabase.getInstance().mojiLifeIndexDao() }
    private val airQualityDao by lazy { AppDatabase.getInstance().airQualityDao() }
    private val forecast24HourWeatherDao by lazy { AppDatabase.getInstance().forecast24HourWeatherDao() }
    private val forecast48HourWeatherDao by lazy { AppDatabase.getInstance().forecast48HourWeatherDao() }
    private val forecast15DayWeatherDao by lazy { AppDatabase.getInstance().forecast15DayWeatherDao() }
    private val forecast40DayWeatherDao by lazy { AppDatabase.getInstance().forecast40DayWeatherDao() }
    private val earlyWarningWeatherDao by lazy { AppDatabase.getInstance().earlyWarningWeatherDao() }
    private val hourlyWeatherDao by lazy { AppDatabase.getInstance().hourlyWeatherDao() }


    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        /**
         * Lives in the companion, so every repository instance publishes into the same map. It
         * starts empty, and this class only adds or overwrites entries, keyed by city code.
         */
        val minutelyRainForecastFlow =
            MutableStateFlow(hashMapOf<String, MinutelyRainForecast>())
    }

    /**
     * 查询15天天气
     */
    fun requestForecast15DayWeather(
        cityCode: String,
        placeName: String,
        callback: (List<Forecast15DayWeatherDb>) -> Unit
    ) {
        // The 15-day query reuses the customized-weather request type with no coordinates, only
        // the city code and place name.
        val requestParam = GetCustomizeWeatherRequest(
            cityCode,
            StringDecoder.decode("", ""),
            cityName = placeName
        )
        // Unlike the other requests in this class, no failure lambda is passed here, so what a
        // caller sees on a failed request depends on RetrofitHelper's default.
        RetrofitHelper.postJsonObject(StringDecoder.decode("", ""), requestParam, object :
                RetrofitCallback<HttpResult<List<Forecast15DayWeather>>>() {
                override fun onSuccess(result: HttpResult<List<Forecast15DayWeather>>) {
                    // The converted rows go only to the caller and are not written to
                    // forecast15DayWeatherDao. A null data field yields an empty list, so the
                    // callback still fires.
                    callback(result.data?.map { it.exchangeFromDb(cityCode) } ?: listOf())
                }
            })
    }

    /**
     * 检查天气接口是否可用
     */
    fun checkWeatherAvailable(cityCode: String, lat: String,
                              lng: String, placeName: String,
                              responseCallback: (Boolean) -> Unit) {
        // A blank city code short-circuits with false and sends no request.
        if (StringChecker.isEmpty(cityCode)) {
            responseCallback(false)
            return
        }

        val requestParam = GetCustomizeWeatherRequest(
            cityCode,
            StringDecoder.decode("", ""),
            lat,
            lng,
            cityName = placeName
        )
        RetrofitHelper.postJsonObject(StringDecoder.decode("", ""), requestParam, object :
            RetrofitCallback<HttpResult<com.google.gson.JsonElement>>() {
            // Any successful response counts as available; the body is typed as a raw JsonElement
            // and never inspected.
            override fun onSuccess(result: HttpResult<com.google.gson.JsonElement>) {
                responseCallback(true)
            }
        }) {
            // The trailing lambda is the failure path and reports false.
            responseCallback(false)
        }
    }

    /**
     * Overload for callers that only want the database refreshed and ignore the result.
     */
    fun getWeather40DailyForecast(cityCode: String, lat: String, lng: String, placeName: String) {
        getWeather40DailyForecast(cityCode, lat, lng, placeName) {}
    }

    /**
     * 查询40天天气预报
     */
    fun getWeather40DailyForecast(cityCode: String, lat: String, lng: String, placeName: String, responseCallback: (Forecast40DayWeatherResult) -> Unit) {
        // An empty code still reaches the callback, with isSuccess false and the empty code echoed
        // back.
        if (StringChecker.isEmpty(cityCode)) {
            responseCallback(Forecast40DayWeatherResult(false, cityCode))
            return
        }

        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            GetWeather40DailyForecastRequest(cityCode, lat, lng, cityName = placeName),
            object :
                RetrofitCallback<HttpResult<Weather40DailyForecastResponse>>() {
                override fun onSuccess(result: HttpResult<Weather40DailyForecastResponse>) {
                    // Conversion and DAO calls are suspend work, so they run on the repository
                    // scope. The callback is then invoked from that IO coroutine, not from the
                    // thread onSuccess arrived on.
                    coroutineScope.launch {
                        val days = result.data?.toDbList(cityCode)
                        // Old rows are deleted only when the new list has entries, so a response
                        // with no days keeps the previously stored forecast.
                        if (!days.isNullOrEmpty()) { forecast40DayWeatherDao.deleteByCityCode(cityCode); forecast40DayWeatherDao.insertAll(days) }
                        // isSuccess follows whether data is non-null, not the list size. Data that
                        // is present but converts to an empty list gives isSuccess true with no
                        // days.
                        responseCallback(
                            Forecast40DayWeatherResult(
                                isSuccess = result.data != null,
                                cityCode = cityCode,
                                forecast40DayWeather = days
                            )
                        )
                    }
                }
            },
            {
                responseCallback(
                    Forecast40DayWeatherResult(
                        isSuccess = false,
                        cityCode = cityCode
                    )
                )
            }
        )
    }

    /**
     * Fire-and-forget overload: both callbacks are no-ops, so only the database and the minutely
     * rain flow are affected.
     */
    fun getCustomizeWeather(cityCode: String, lat: String, lng: String, placeName: String) {
        getCustomizeWeather(cityCode, lat, lng, placeName, {}, {})
    }

    /**
     * Overload without location: lat, lng and place name are sent as empty strings, so the tracked
     * coordinate text becomes ",".
     */
    fun getCustomizeWeather(cityCode: String, responseCallback: (WeatherResponseResult) -> Unit, resultCallback: (HomeWeatherDbItem) -> Unit) {
        getCustomizeWeather(cityCode, "", "", "", responseCallback, resultCallback)
    }

    /**
     * 查询定制天气
     */
    fun getCustomizeWeather(cityCode: String, lat: String, lng: String, placeName: String, responseCallback: (WeatherResponseResult) -> Unit, resultCallback: (HomeWeatherDbItem) -> Unit) {
        AppLogger.start()
        AppLogger.log(StringDecoder.decode("", ""))

        // The analytics place name comes from LocationMgr's detail lookup by code. If that returns
        // null, it falls back to province, city and area joined together. getCityList is called
        // three times, and each missing part adds an empty string.
        val province = LocationMgr.getCityList()?.province ?: ""
        val cityName = LocationMgr.getCityList()?.cityName ?: ""
        val areaName = LocationMgr.getCityList()?.areaName ?: ""
        val detailPlaceName = LocationMgr.findDetailPlaceByCode(cityCode)
            ?: "$province$cityName$areaName"

        // Marks whether the requested city is the automatically located one; a null auto city
        // makes this false.
        val isLocalCity =
            LocationMgr.findAutoCity()?.cityCode == cityCode
        // A tracking event is sent before any validation, with elapsed time 0.
        SensorsTracker.trackFullEvent(detailPlaceName, isLocalCity, "", "", StringDecoder.decode("", ""), "$lat,$lng", 0)


        // An empty city code fails at once: the caller gets isSuccess false, a second tracking
        // event is sent, again with time 0, and no request is made.
        if (StringChecker.isEmpty(cityCode)) {
            responseCallback(WeatherResponseResult(isSuccess = false, cityCode = cityCode))
            SensorsTracker.trackFullEvent(detailPlaceName, isLocalCity, "", "", StringDecoder.decode("", ""), "$lat,$lng", 0)
            return
        }


        // The start time is taken before dispatch, so the tracked duration covers the network
        // round trip.
        val requestStartTime = System.currentTimeMillis()
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            GetCustomizeWeatherRequest(
                cityCode,
                StringDecoder.decode("", ""),
                lat,
                lng,
                cityName = placeName
            ),
            object :
                RetrofitCallback<HttpResult<CustomizeWeather>>() {
                override fun onSuccess(result: HttpResult<CustomizeWeather>) {
                    // Saving runs before responseCallback, so resultCallback has already received
                    // the sections by the time the caller hears of success. Both callbacks come
                    // from the IO coroutine.
                    coroutineScope.launch {
                        saveCustomizeWeather(result.data, cityCode, resultCallback)
                        // 推送消息
                        responseCallback(
                            WeatherResponseResult(
                                isSuccess = true,
                                cityCode = cityCode,
                                publicTime = result.data.publicTime
                            )
                        )

                        // The end time is taken after the saves and the response callback, so on
                        // success timeConsume includes database time. For example, 300 ms of
                        // network plus 50 ms of writes is tracked as about 350.
                        val requestEndTime = System.currentTimeMillis()
                        val timeConsume = requestEndTime - requestStartTime
                        SensorsTracker.trackFullEvent(detailPlaceName, isLocalCity, "", "", StringDecoder.decode("", ""), "$lat,$lng", timeConsume)
                    }
                }
            },
            {
                // On failure only responseCallback is called and resultCallback never fires. The
                // tracked message appends the exception's localizedMessage, which becomes the text
                // "null" when absent.
                responseCallback(WeatherResponseResult(isSuccess = false, cityCode = cityCode))
                val requestEndTime = System.currentTimeMillis()
                val timeConsume = requestEndTime - requestStartTime
                SensorsTracker.trackFullEvent(
                    detailPlaceName,
                    isLocalCity,
                    "",
                    "",
                    StringDecoder.decode("", "") + it.localizedMessage,
                    "$lat,$lng",
                    timeConsume
                )
            }
        )
    }


    /**
     * 保存定制天气的各部分
     */
    private suspend fun saveCustomizeWeather(weatherInfo: CustomizeWeather, cityCode: String, dbItemCallback: (HomeWeatherDbItem) -> Unit) {
        // Adapts the plain function callback to the CityResponseCallback interface that the job
        // helpers take.
        val callback = object : CityResponseCallback<HomeWeatherDbItem, Unit> {
            override fun invoke(item: HomeWeatherDbItem) = dbItemCallback(item)
        }
        // The five job helpers receive the repository itself together with the adapted callback.
        // The remaining three sections are saved afterwards, one after another in this coroutine.
        realTimeWeatherJob(this, weatherInfo, cityCode, callback)
        lifeIndexJob(this, weatherInfo, cityCode, callback)
        fifteenDayWeatherJob(this, weatherInfo, cityCode, callback)
        todayWeatherJob(this, weatherInfo, cityCode, callback)
        tomorrowWeatherJob(this, weatherInfo, cityCode, callback)
        saveAirQuality(weatherInfo.airQuality, cityCode, weatherInfo.publicTime, dbItemCallback)
        saveEarlyWarningWeather(weatherInfo.earlyWarningWeathers, cityCode, weatherInfo.publicTime, dbItemCallback)
        // Minutely rain has no database step and no item callback; it only updates the shared
        // flow.
        saveMinutelyRainForecast(weatherInfo.minutelyRainForecast, cityCode)
    }

    /**
     * The delegateSave methods give code outside the class access to the private savers, turning a
     * nullable CityResponseCallback into the function the savers expect. With a null callback each
     * item notification is a no-op, but the database writes still happen.
     */
    suspend fun delegateSaveRealTimeWeather(realTimeWeather: RealTimeWeather?, forecastKeypoint: String?, cityCode: String, publicTime: Long, dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        saveRealTimeWeather(realTimeWeather, forecastKeypoint, cityCode, publicTime) { dbItemCallback?.invoke(it) }

    suspend fun delegateSaveLifeIndex(lifeIndex: List<MojiLifeIndex>?, cityCode: String, publicTime: Long, dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        saveLifeIndex(lifeIndex, cityCode, publicTime) { dbItemCallback?.invoke(it) }

    suspend fun delegateSaveFifteenDayWeather(list: List<Forecast15DayWeather>?, cityCode: String, publicTime: Long, dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        saveFifteenDayWeather(list, cityCode, publicTime) { dbItemCallback?.invoke(it) }

    suspend fun delegateSaveTodayWeather(list: List<Forecast24HourWeatherX>?, cityCode: String, publicTime: Long, dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        saveTodayWeather(list, cityCode, publicTime) { dbItemCallback?.invoke(it) }

    suspend fun delegateSaveTomorrowWeather(list: List<Forecast24HourWeatherX>?, cityCode: String, publicTime: Long, dbItemCallback: CityResponseCallback<HomeWeatherDbItem, Unit>?) =
        saveTomorrowWeather(list, cityCode, publicTime) { dbItemCallback?.invoke(it) }

    /**
     * 保存实时天气
     */
    private suspend fun saveRealTimeWeather(
        realTimeWeather: RealTimeWeather?,
        forecastKeypoint: String?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // A missing real-time section leaves both the stored row and the saved preference
        // untouched.
        if (realTimeWeather == null) {
            return
        }

        // Update-or-insert: an existing row for the city is merged with the new values by
        // updateFromRealTimeWeather; otherwise a fresh row is built.
        if (realTimeWeatherDao.countByCityCode(cityCode) > 0) {
            val realTimeWeatherDb = realTimeWeatherDao.findByCityCode(cityCode)
            // If the count says a row exists but findByCityCode returns null, neither the callback
            // nor the write happens, yet the preference below is still written.
            realTimeWeatherDb?.let {
                EventTracker.report(StringDecoder.decode("", ""))
                val realTimeWeatherDbNew = it.updateFromRealTimeWeather(realTimeWeather, forecastKeypoint)
                // The caller is notified before the update, so if the write throws, the listener
                // already holds the new values.
                dbItemCallback(
                    HomeWeatherDbItem(
                        cityCode = cityCode,
                        publicTime = publicTime,
                        realTimeWeather = realTimeWeatherDbNew
                    )
                )
                realTimeWeatherDao.update(realTimeWeatherDbNew)
            }
        } else {
            EventTracker.report(StringDecoder.decode("", ""))
            // Every field is copied from the response. publicTime comes from the parameter, and a
            // null forecastKeypoint is stored as an empty string.
            val realTimeWeatherDbNew = RealTimeWeatherDb(
                cityCode = cityCode,
                apparentTemperature = realTimeWeather.apparentTemperature,
                aqi = realTimeWeather.aqi,
                aqiDesc = realTimeWeather.aqiDesc,
                comfortDesc = realTimeWeather.comfortDesc,
                comfortIndex = realTimeWeather.comfortIndex,
                humidity = realTimeWeather.humidity,
                maxTemperature = realTimeWeather.maxTemperature,
                minTemperature = realTimeWeather.minTemperature,
                pressure = realTimeWeather.pressure,
                publicTime = publicTime,
                sunriseTime = realTimeWeather.sunriseTime,
                sunsetTime = realTimeWeather.sunsetTime,
                temperature = realTimeWeather.temperature,
                ultravioletDesc = realTimeWeather.ultravioletDesc,
                ultravioletIndex = realTimeWeather.ultravioletIndex,
                visibility = realTimeWeather.visibility,
                weatherCustomDesc = realTimeWeather.weatherCustomDesc,
                weatherType = realTimeWeather.weatherType,
                windDirection = realTimeWeather.windDirection,
                windLevel = realTimeWeather.windLevel,
                forecastKeypoint = forecastKeypoint ?: "",
                daytimeWeather = realTimeWeather.daytimeWeather,
                nightWeather = realTimeWeather.nightWeather
            )
            dbItemCallback(
                HomeWeatherDbItem(
                    cityCode = cityCode,
                    publicTime = publicTime,
                    realTimeWeather = realTimeWeatherDbNew
                )
            )
            realTimeWeatherDao.insert(realTimeWeatherDbNew)
        }
        // Runs after either branch and stores the response's own publicTime, not the publicTime
        // parameter used for the row.
        AppPrefs.putLong(
            StringDecoder.decode("", ""),
            realTimeWeather.publicTime
        )

        LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
    }

    /**
     * 保存指数
     */
    private suspend fun saveLifeIndex(
        lifeIndex: List<MojiLifeIndex>?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // A null or empty index list returns early and keeps whatever indices are already stored
        // for the city.
        if (lifeIndex.isNullOrEmpty()) {
            return
        }

        // Each response entry becomes one row tagged with the city code, in the same order.
        val list = mutableListOf<MojiLifeIndexDb>()
        lifeIndex.forEach { item ->
            list.add(
                MojiLifeIndexDb(
                    cityCode = cityCode,
                    indexDesc = item.indexDesc,
                    indexLevel = item.indexLevel,
                    indexLevelDesc = item.indexLevelDesc,
                    indexType = item.indexType,
                    indexTypeId = item.indexTypeId,
                    predictDate = item.predictDate
                )
            )
        }

        dbItemCallback(
            HomeWeatherDbItem(
                cityCode = cityCode,
                publicTime = publicTime,
                mojiLifeIndex = list
            )
        )
        // Delete then insert replaces the city's whole index set, so indices missing from the new
        // response are dropped.
        mojiLifeIndexDao.deleteByCityCode(cityCode)
        mojiLifeIndexDao.insertAll(list)

        LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
    }

    /**
     * 保存空气质量
     */
    private suspend fun saveAirQuality(
        aqiQuality: AirQuality?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // A missing air-quality section leaves the stored row as it is.
        if (aqiQuality == null) {
            return
        }
        // Same update-or-insert pattern as the real-time saver, with the callback again run before
        // the DAO write.
        if (airQualityDao.countByCityCode(cityCode) > 0) {
            val airQualityDb = airQualityDao.findByCityCode(cityCode)
            airQualityDb?.let {
                val airQualityDbNew = it.updateFromAirQuality(aqiQuality)
                dbItemCallback(
                    HomeWeatherDbItem(
                        cityCode = cityCode,
                        publicTime = publicTime,
                        airQualityDb = airQualityDbNew
                    )
                )
                airQualityDao.update(airQualityDbNew)
            }
        } else {
            val airQualityDbNew = AirQualityDb(
                cityCode = cityCode,
                aqi = aqiQuality.aqi,
                aqiDesc = aqiQuality.aqiDesc,
                aqiSuggestMeasures = aqiQuality.aqiSuggestMeasures,
                co = aqiQuality.co,
                forecastKeypoint = aqiQuality.forecastKeypoint,
                no2 = aqiQuality.no2,
                o3 = aqiQuality.o3,
                pm10 = aqiQuality.pm10,
                pm25 = aqiQuality.pm25,
                rankTotal = aqiQuality.rankTotal,
                ranking = aqiQuality.ranking,
                so2 = aqiQuality.so2
            )
            dbItemCallback(
                HomeWeatherDbItem(
                    cityCode = cityCode,
                    publicTime = publicTime,
                    airQualityDb = airQualityDbNew
                )
            )
            airQualityDao.insert(airQualityDbNew)
        }

        LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
    }

    /**
     * 保存15天天气
     */
    private suspend fun saveFifteenDayWeather(
        fifteenDaysWeatherList: List<Forecast15DayWeather>?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // An empty day list returns before touching either the daily or the hourly table.
        if(fifteenDaysWeatherList.isNullOrEmpty()) {
            return
        }

        val result = mutableListOf<Forecast15DayWeatherDb>()
        fifteenDaysWeatherList.forEach {
            result.add(it.exchangeFromDb(cityCode))
        }

        dbItemCallback(
            HomeWeatherDbItem(
                cityCode = cityCode,
                publicTime = publicTime,
                forecast15DayWeather = result
            )
        )
        // The city's daily rows are fully replaced by the new list.
        forecast15DayWeatherDao.deleteByCityCode(cityCode)
        forecast15DayWeatherDao.insertAll(result)

        val hourlyWeatherDbList = mutableListOf<HourlyWeatherDb>()
        // Hourly rows are the flattened hourWeatherResponses of every day, and a day with a null
        // hour list adds nothing. Five days of 24 hours each give 120 rows.
        fifteenDaysWeatherList.forEach { fifteenDaysWeather ->
            fifteenDaysWeather.hourWeatherResponses?.forEach { hourlyWeatherDb ->
                val time = DateTimeUtils.parseTime(hourlyWeatherDb.date, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en)

                hourlyWeatherDbList.add(
                    HourlyWeatherDb(
                        cityCode = cityCode,
                        date = hourlyWeatherDb.date,
                        dateTime = time,
                        weatherCustomDesc = hourlyWeatherDb.weatherCustomDesc,
                        windLevel = hourlyWeatherDb.windLevel,
                        temperature = hourlyWeatherDb.temperature,
                        skyconValue = hourlyWeatherDb.skyconValue
                    )
                )
            }
        }

        // The hourly table is replaced only when at least one hour came back, so a response
        // without hour data keeps the old hourly rows.
        if (hourlyWeatherDbList.isNotEmpty()) {
            hourlyWeatherDao.deleteByCityCode(cityCode)
            hourlyWeatherDao.insertAll(hourlyWeatherDbList)
        }
    }

    /**
     * 保存逐24小时天气
     */
    private suspend fun saveTodayWeather(
        todayWeatherList: List<Forecast24HourWeatherX>?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // Timing mark at entry. An empty list returns before the closing mark is logged.
        AppLogger.logTime(StringDecoder.decode("", ""), false)
        if(todayWeatherList.isNullOrEmpty()) {
            return
        }
        // The full converted list is what gets stored; only its first 25 entries feed the chart
        // below.
        val result = mutableListOf<Forecast24HourWeatherDb>()
        todayWeatherList.forEach {
            result.add(it.exchangeFromDb(cityCode))
        }

        if(!result.isNullOrEmpty()) {
            val htmlInfoCharts = mutableListOf<Weather24HourChartItem>()
            // The current time is formatted and split on a space into a day part and an hour part,
            // used to spot the current hour.
            val todays = DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMddHH_en)
                .split(" ")
            val today = todays[0]
            val hour = todays[1]

            // 只取前25条生成图表数据
            result
                .take(25)
                .forEachIndexed { index, forecast24HourWeatherDb ->
                    val days = forecast24HourWeatherDb.date.split(" ")
                    // A date with exactly one space takes its second part as the time. Any other
                    // shape is parsed and reformatted as hours and minutes.
                    val time = if (days.size == 2) {
                        days[1]
                    } else {
                        val day = DateTimeUtils.parseTime(
                            forecast24HourWeatherDb.date,
                            DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en
                        )
                        DateTimeUtils.formatTime(day, DateTimeUtils.FormatTimeType.HHmm_en)
                    }
                    // An entry is the current hour when its date starts with today's day part and
                    // its time starts with the current hour. For example, hour "14" matches time
                    // "14:00".
                    val dayFlush =
                        forecast24HourWeatherDb.date.startsWith(today) && time.startsWith(hour)
                    val weatherBitmap =
                        WeatherIcons.getWeatherBitmap(forecast24HourWeatherDb.weatherCustomDesc)

                    // index is the position within the first 25, and temperature passes through
                    // the temp extension before charting.
                    htmlInfoCharts.add(
                        Weather24HourChartItem(
                            index = index,
                            isNowHour = dayFlush,
                            hourMinute = time,
                            weatherCustomDesc = forecast24HourWeatherDb.weatherCustomDesc,
                            windLevel = forecast24HourWeatherDb.windLevel,
                            temperature = forecast24HourWeatherDb.temperature.temp(),
                            icon = weatherBitmap
                        )
                    )
                }
            // The caller receives the chart items, not the stored rows.
            dbItemCallback(
                HomeWeatherDbItem(
                    cityCode = cityCode,
                    publicTime = publicTime,
                    forecast24HourWeather = htmlInfoCharts
                )
            )

            // The stored rows are all converted entries and replace the city's previous 24-hour
            // set.
            forecast24HourWeatherDao.deleteByCityCode(cityCode)
            forecast24HourWeatherDao.insertAll(result)
            LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
        }

        AppLogger.logTime(StringDecoder.decode("", ""), false)
    }

    /**
     * 保存逐48小时天气
     */
    private suspend fun saveTomorrowWeather(
        tomorrowWeatherList: List<Forecast24HourWeatherX>?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // Null or empty input returns early and keeps the stored 48-hour rows.
        if(tomorrowWeatherList.isNullOrEmpty()) {
            return
        }

        val result = mutableListOf<Forecast48HourWeatherDb>()
        tomorrowWeatherList.forEach {
            // Uses exchange48HourFromDb on the same response type as the 24-hour saver, producing
            // 48-hour rows.
            result.add(it.exchange48HourFromDb(cityCode))
        }

        dbItemCallback(
            HomeWeatherDbItem(
                cityCode = cityCode,
                publicTime = publicTime,
                forecast48HourWeather = result
            )
        )

        // Replaces the city's 48-hour rows after the caller has been notified.
        forecast48HourWeatherDao.deleteByCityCode(cityCode)
        forecast48HourWeatherDao.insertAll(result)
        LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
    }

    /**
     * 保存天气预警
     */
    private suspend fun saveEarlyWarningWeather(
        earlyWarningWeatherList: List<EarlyWarningWeather>?,
        cityCode: String,
        publicTime: Long,
        dbItemCallback: (HomeWeatherDbItem) -> Unit
    ) {
        // Warnings are cleared first and unconditionally, so a response with no warnings removes
        // every stored warning for the city.
        earlyWarningWeatherDao.deleteByCityCode(cityCode)

        if (earlyWarningWeatherList.isNullOrEmpty()) {
            // The caller still gets an item, with an empty list, letting listeners see that no
            // warnings remain.
            dbItemCallback(
                HomeWeatherDbItem(
                    cityCode = cityCode,
                    publicTime = publicTime,
                    earlyWarningWeather = ArrayList()
                )
            )
            return
        }

        val result = mutableListOf<EarlyWarningWeatherDb>()
        earlyWarningWeatherList.forEach {
            // Each warning is converted by EarlyWarningWeatherMapper with the city code.
            result.add(EarlyWarningWeatherMapper.toDb(it, cityCode))
        }

        dbItemCallback(
            HomeWeatherDbItem(
                cityCode = cityCode,
                publicTime = publicTime,
                earlyWarningWeather = result
            )
        )
        // Inserted after the callback; the old rows were removed at the start of the method.
        earlyWarningWeatherDao.insertAll(result)
        LogUtils.logFullInfo(TAG, StringDecoder.decode("", ""))
    }

    /**
     * 保存当前定位城市的分钟级降雨预报
     */
    private suspend fun saveMinutelyRainForecast(
        minutelyRainForecast: MinutelyRainForecast?,
        cityCode: String
    ) {
        // A null forecast leaves the flow unchanged.
        if (minutelyRainForecast == null) {
            return
        }
        // Only the automatically located city is published. An empty code never is, even when the
        // auto city's code is also empty.
        if (cityCode == LocationMgr.findAutoCity()?.cityCode && cityCode.isNotEmpty()) {
            // A copy is emitted instead of changing the current map in place. StateFlow notifies
            // collectors only when the new value differs from the old by equals, and an in-place
            // change would leave both the same object.
            val map = HashMap(minutelyRainForecastFlow.value)
            map[cityCode] = minutelyRainForecast
            minutelyRainForecastFlow.emit(map)
        }
    }
}
