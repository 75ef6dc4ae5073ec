/*
 * Loads one day's weather detail for a city from local DAOs on IO coroutines and publishes the
 * results through LiveData. loadForecast15Day stores the city code, starts the life-index load,
 * reads the day's forecast row and, when a previous date is given, records temperature differences
 * in tempMaxDiff and tempMinDiff. getHourlyWeather and loadForecast24HourChart turn hour rows into
 * chart items and flag the one matching the current hour. Every query reads the shared cityCode
 * field, so the chart loaders need loadForecast15Day's coroutine to have set it first, or they
 * query with an empty code.
 */
package com.quaronia.weather.module.main.fifteendays.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.model.db.hourly.HourlyWeatherDatabase
import com.quaronia.weather.model.db.hourly.HourlyWeatherDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.main.bean.MojiLifeIndex
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem
import com.quaronia.weather.utils.DateTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Forecast15DayDao
import unnamed.Forecast24HourWeatherDao
import unnamed.HourlyWeatherDao
import unnamed.MojiLifeIndexDao
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

class FifteenDaysDetailChildViewModel : ViewModel() {
    /**
     * Plain fields rather than LiveData, written from the IO coroutine in loadForecast15Day; they
     * stay 0 until a call with a non-empty preDate finishes.
     */
    var tempMaxDiff = 0
    var tempMinDiff = 0
    /**
     * Each DAO is fetched from its database singleton on first use, which happens inside an IO
     * coroutine.
     */
    private val mojiLifeIndexDao: MojiLifeIndexDao by lazy { WeatherDatabase.getInstance().mojiLifeIndexDao() }
    private val forecast15DayWeatherDao: Forecast15DayDao by lazy { WeatherDatabase.getInstance().forecast15DayDao() }
    private val forecast24HourWeatherDao: Forecast24HourWeatherDao by lazy { WeatherDatabase.getInstance().forecast24HourDao() }
    private val hourlyWeatherDao: HourlyWeatherDao by lazy { HourlyWeatherDatabase.getInstance().hourlyWeatherDao() }
    /**
     * Shared query key for all loaders, assigned only inside loadForecast15Day.
     */
    var cityCode = ""
    var lastUpdateTime = System.currentTimeMillis()

    private val _mojiLifeIndexLiveData = MutableLiveData<List<MojiLifeIndex>>()
    val mojiLifeIndexLiveData: LiveData<List<MojiLifeIndex>> = _mojiLifeIndexLiveData

    private val _forecast24HourChart = MutableLiveData<List<Weather24HourChartItem>>()
    val forecast24HourChart: LiveData<List<Weather24HourChartItem>> = _forecast24HourChart

    private val _forecast15DayLiveData = MutableLiveData<Forecast15DayWeatherDb>()
    val forecast15DayLiveData: LiveData<Forecast15DayWeatherDb> = _forecast15DayLiveData

    private val _hourlyChart = MutableLiveData<List<Weather24HourChartItem>>()
    val hourlyChart: LiveData<List<Weather24HourChartItem>> = _hourlyChart

    var isCached = false
    var isLoading = false

    /**
     * Parses dayString with the given pattern, then uses a Calendar in the default time zone to
     * zero the time fields for the start and set 23:59:59.999 for the end. A null parse result or
     * a ParseException returns [0, 0], which callers treat as invalid.
     */
    private fun getDayTimeRange(dayString: String, formatTimeType: DateTimeUtils.FormatTimeType): LongArray {
        val sdf = SimpleDateFormat(formatTimeType.formateString)
        try {
            // 使用 parse 方法来将字符串解析为 Date 对象
            val startDate = sdf.parse(dayString) // 抛出 ParseException
            // 创建一个新的 Calendar 实例，并设置它的日期为 startDate
            val cal: Calendar = Calendar.getInstance()
            if (startDate != null) {
                cal.time = startDate
            }else{
                return longArrayOf(0L, 0L)
            }
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            // 获取startDate的毫秒值
            val startTime: Long = cal.getTimeInMillis()
            // 设置为一天的最后一毫秒
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            val endTime: Long = cal.getTimeInMillis()
            return longArrayOf(startTime, endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return longArrayOf(0L, 0L)
    }
    // 返回值是date（2024-11-25）的0时0分0秒~23时59分59秒

    fun getHourlyWeather(date: String) = viewModelScope.launch(Dispatchers.IO) {//date是多少天，如2024-11-28
        val endTime = getDayTimeRange(date, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        // A failed parse gives zeros, and any non-positive bound is also rejected, so nothing is
        // posted and the previous chart value stays.
        if (endTime.size !=2 || endTime[0]<=0 || endTime[1] <=0){
            return@launch
        }
        val startTime = endTime[0]
        val endTime2 = endTime[1]
        val hourlys: List<HourlyWeatherDb> = hourlyWeatherDao.getByCityAndTime(cityCode,startTime,endTime2)
        val hourlyChart = mutableListOf<Weather24HourChartItem>()
        // The formatted current time is split on a space, so it must hold the date before the
        // space and the hour after it.
        val currentTime = DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMddHH_en)
        val currentHour = currentTime.split(" ")
        val currentHourDate = currentHour[0]
        val currentHourTime = currentHour[1]
        // 遍历hourlys列表，将值逐个再添加到hourlyChart列表中
        for ((index, hourly) in hourlys.withIndex()) {
            val temp = hourly.date.split(" ")
            // A row date with exactly one space yields its time part directly. Otherwise it is
            // parsed with the minute pattern and reformatted to hour and minute.
            val hourlyTime = if (temp.size == 2){
                temp[1]
            }else{
                DateTimeUtils.formatTime(DateTimeUtils.parseTime(hourly.date,DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en),DateTimeUtils.FormatTimeType.HHmm_en)
            }
            // 是否为当前小时
            val dayBefore = hourly.date.startsWith(currentHourDate) && hourlyTime.startsWith(currentHourTime)
            // The current-hour flag is a prefix match. If the current hour is 14 and this row's
            // date starts with today's date and its time text starts with 14, the flag is true.
            // Only the first digits are compared, so the minutes are ignored.
            val icon1 = WeatherIcons.getWeatherBitmap(hourly.weatherCustomDesc)
            // The loop index becomes the item position. The full list is posted once after the
            // loop, using postValue because this runs off the main thread.
            hourlyChart.add(Weather24HourChartItem(
                index,
                dayBefore,
                hourlyTime,
                hourly.weatherCustomDesc,
                hourly.windLevel,
                TemperatureFormatter.formatTemperature(hourly.temperature),
                icon1
            ))
        }
        // 将处理后的数据更新到LiveData中
        _hourlyChart.postValue(hourlyChart)
    }

    /**
     * Copies each stored life-index row for cityCode into the bean the UI observes. An empty query
     * result posts an empty list.
     */
    private fun getMojiLifeIndex() = viewModelScope.launch(Dispatchers.IO){
        val lifeIndices = mojiLifeIndexDao.getByCityCode(cityCode)
        _mojiLifeIndexLiveData.postValue(
            lifeIndices.map {
                MojiLifeIndex(
                    indexDesc = it.indexDesc,
                    indexLevel = it.indexLevel,
                    indexLevelDesc = it.indexLevelDesc,
                    indexType = it.indexType,
                    indexTypeId = it.indexTypeId,
                    predictDate = it.predictDate
                )
            }
        )
    }

    /**
     * Same conversion as getHourlyWeather, but it takes every 24-hour forecast row for cityCode
     * with no day range, so the chart holds whatever rows the DAO returns.
     */
    fun loadForecast24HourChart() = viewModelScope.launch(Dispatchers.IO) {
        val chartData = mutableListOf<Weather24HourChartItem>()
        val currentTime = DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMddHH_en)
        val currentHour = currentTime.split(" ")
        val currentHourDate = currentHour[0]
        val currentHourTime = currentHour[1]
        // 遍历forecasts列表，将值逐个再添加到forecast24HourChart列表中
        for ((index, forecast24Hour) in forecast24HourWeatherDao.getByCityCode(cityCode).withIndex()) {
            val temp = forecast24Hour.date.split(" ")
            val forecastTime = if (temp.size == 2){
                temp[1]
            }else{
                DateTimeUtils.formatTime(DateTimeUtils.parseTime(forecast24Hour.date,DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en),DateTimeUtils.FormatTimeType.HHmm_en)
            }
            // 是否为当前小时
            val dayBefore = forecast24Hour.date.startsWith(currentHourDate) && forecastTime.startsWith(currentHourTime)
            val icon = WeatherIcons.getWeatherBitmap(forecast24Hour.weatherCustomDesc)
            chartData.add(Weather24HourChartItem(
                index,
                dayBefore,
                forecastTime,
                forecast24Hour.weatherCustomDesc,
                forecast24Hour.windLevel,
                TemperatureFormatter.formatTemperature(forecast24Hour.temperature),
                icon
            ))
        }
        // 将处理后的数据更新到LiveData中
        _forecast24HourChart.postValue(chartData)
    }

    fun loadForecast15Day(cityCode: String, date: String, preDate: String) = viewModelScope.launch(Dispatchers.IO) {
        // Set first, because getMojiLifeIndex and the later chart loaders read this field.
        this@FifteenDaysDetailChildViewModel.cityCode = cityCode
        // Launches a separate coroutine that runs concurrently with the rest of this block, so the
        // life index and the forecast row can post in either order.
        getMojiLifeIndex()
        val forecast15DayTodayData: Forecast15DayWeatherDb? = forecast15DayWeatherDao.getByCityAndDate(cityCode, date)
        // With an empty preDate, the diff fields keep whatever values they held before.
        if (preDate.isNotEmpty()){
            var maxTemperatureToday = 0
            var minTemperatureToday = 0
            var maxTemperaturePre = 0
            var minTemperaturePre = 0
            // A missing row leaves its temperatures at 0. If the current day parses to a max of 20
            // and the previous day's row is absent, tempMaxDiff becomes 20 − 0 = 20.
            if (forecast15DayTodayData != null){
                maxTemperatureToday = TemperatureFormatter.parseTemperature(forecast15DayTodayData.temperatureMax)
                minTemperatureToday = TemperatureFormatter.parseTemperature(forecast15DayTodayData.temperatureMin)
            }
            val forecast15DayPreData: Forecast15DayWeatherDb? = forecast15DayWeatherDao.getByCityAndDate(cityCode, preDate)
            if (forecast15DayPreData != null){
                maxTemperaturePre = TemperatureFormatter.parseTemperature(forecast15DayPreData.temperatureMax)
                minTemperaturePre = TemperatureFormatter.parseTemperature(forecast15DayPreData.temperatureMin)
            }
            tempMaxDiff = maxTemperatureToday - maxTemperaturePre
            tempMinDiff = minTemperatureToday - minTemperaturePre
        }
        // Posts the row even when it is null, so observers must handle a null day.
        _forecast15DayLiveData.postValue(forecast15DayTodayData)
    }
}
