/*
 * Runs as a background job that refreshes the widget's cached weather snapshot, fetching at most
 * once per three minutes. doWork checks a stored run timestamp and the selected city, then posts a
 * weather request. That request's WeatherUpdateCallback turns the response into a
 * WeatherAppWidgetData and saves it through WeatherWidgetManager. The job also starts a lunar
 * calendar fetch and records the run time. It returns success on every path, so it never asks the
 * scheduler for a retry.
 */
package com.quaronia.weather.module.appwidget

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.quaronia.weather.AppContext
import com.quaronia.weather.common.LunarCalendarMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.request.GetCustomizeWeatherRequest
import com.quaronia.weather.module.main.main.bean.CustomizeWeather

import unnamed.AppLogger2
import unnamed.RetrofitCallback
import unnamed.StringDecoder
import unnamed.TextUtils2
import unnamed.WeatherWidgetManager

class WeatherAppWidgetWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    /**
     * 3*60*1000 = 180,000 ms, checked against the timestamp kept in AppContext rather than the
     * provider's three-second field.
     */
    @JvmField
    val refreshIntervalMillis = 3*60*1000

    override fun doWork(): Result {
        val currentTime = System.currentTimeMillis()
        val lastUpdateTime = AppContext.instance.getTimestamp()
        // Example: a last run at 100,000 ms and now at 250,000 ms gives 150,000 < 180,000, so the
        // job logs and returns without fetching.
        if (lastUpdateTime > 0 && currentTime - lastUpdateTime < refreshIntervalMillis) {
            AppLogger2.info(StringDecoder.decode("", ""))
            return Result.success()
        }

        val currentCityName = WeatherWidgetManager.getCityName()
        // With no city chosen there is nothing to request, and the timestamp is left unchanged, so
        // the next run tries again.
        if (TextUtils2.isEmpty(currentCityName)) {
            return Result.success()
        }
        val currentCityId = WeatherWidgetManager.getCityId()
        // 更新天气数据
        val request = GetCustomizeWeatherRequest(
            currentCityId,
            StringDecoder.decode("", ""),
            cityName = currentCityName)
        // The run time is recorded right after this call, whether or not the callback reports
        // success, so a failed fetch still blocks refetches for three minutes.
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            request,
            WeatherUpdateCallback()
        )

        // 拉取农历
        LunarCalendarMgr.fetchLunarCalendar()

        // 记录任务最新一次执行时间
        AppContext.instance.setTimestamp(currentTime)

        return Result.success()
    }

    /**
     * Only onSuccess is overridden, so this class saves no snapshot when the request fails.
     */
    class WeatherUpdateCallback: RetrofitCallback<HttpResult<CustomizeWeather>>() {
        override fun onSuccess(result: HttpResult<CustomizeWeather>) {
            val publicTime = result.data.publicTime

            // 今日天气
            val todayWeather = DailyWeather(
                "",
                0.0,
                0.0,
                0.0
            )

            // 明日天气
            var tomorrowWeather = DailyWeather(
                "",
                0.0,
                0.0,
                0.0
            )

            // 后天天气
            var afterTomorrowWeather = DailyWeather(
                "",
                0.0,
                0.0,
                0.0
            )

            val forecast15DayWeathers = result.data.forecast15DayWeathers
            if (forecast15DayWeathers != null) {
                val forecast15DayWeather = forecast15DayWeathers.forecast15DayWeathers
                // At least four entries are required: index 1 fills today, 2 tomorrow and 3 the
                // day after, and entry 0 is never read. A 15-entry list uses entries 1 to 3, while
                // a 3-entry list leaves every day at an empty description with 0.0 temperatures.
                if (!forecast15DayWeather.isNullOrEmpty() && forecast15DayWeather.size > 3) {
                    val tomorrowForecast = forecast15DayWeather[1]
                    val afterTomorrowForecast = forecast15DayWeather[2]
                    val last = forecast15DayWeather[3]

                    todayWeather.dayWeatherCustomDesc = tomorrowForecast.dayWeatherCustomDesc
                    todayWeather.avgTemperature = tomorrowForecast.temperature?.avg ?: 0.0
                    todayWeather.minTemperature = tomorrowForecast.temperature?.min ?: 0.0
                    todayWeather.maxTemperature = tomorrowForecast.temperature?.max ?: 0.0

                    tomorrowWeather = DailyWeather(
                        afterTomorrowForecast.dayWeatherCustomDesc,
                        afterTomorrowForecast.temperature?.avg ?: 0.0,
                        afterTomorrowForecast.temperature?.min ?: 0.0,
                        afterTomorrowForecast.temperature?.max ?: 0.0
                    )

                    afterTomorrowWeather = DailyWeather(
                        last.dayWeatherCustomDesc,
                        last.temperature?.avg ?: 0.0,
                        last.temperature?.min ?: 0.0,
                        last.temperature?.max ?: 0.0
                    )
                }
            }

            val realTimeWeather = result.data.realTimeWeather
            // Real-time values then override today's description and average temperature and add
            // sunrise and sunset, while min and max stay from the forecast.
            if (realTimeWeather != null) {
                todayWeather.avgTemperature = realTimeWeather.temperature
                todayWeather.dayWeatherCustomDesc = realTimeWeather.weatherCustomDesc
                todayWeather.sunriseTime = realTimeWeather.sunriseTime
                todayWeather.sunsetTime = realTimeWeather.sunsetTime
            }

            val widgetData = WeatherAppWidgetData(
                publicTime,
                todayWeather,
                tomorrowWeather,
                afterTomorrowWeather
            )
            WeatherWidgetManager.saveWidgetData(widgetData)

            AppLogger2.info(StringDecoder.decode("", ""))
        }
    }
}
