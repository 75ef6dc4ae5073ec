/*
 * Applies one home weather database item to HomeChildViewModel, pushing each non-null section into
 * the view model's fields and LiveData. The background update runs first. The handler then returns
 * early when the publish time is unchanged and the hourly data needs no refresh. Otherwise it
 * fills real-time weather, the life index, the hourly chart with a possible future-weather alert,
 * the 15-day list, early warnings and air quality, in that order. The alert choices depend on
 * isAutoCity, first-run state, isStale and stored preference values.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.AppContext
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.model.db.weather.HomeWeatherDbItem
import com.quaronia.weather.module.main.main.bean.AlertFutureData
import com.quaronia.weather.utils.DateTimeUtils
import java.util.concurrent.TimeUnit
import unnamed.AppPrefs
import unnamed.LogHelper
import unnamed.StringDecoder
import unnamed.TextHelper

internal class HomeWeatherItemHandler(
    private val viewModel: HomeChildViewModel,
    private val isAutoCity: Boolean) : (HomeWeatherDbItem) -> Unit {

    override fun invoke(item: HomeWeatherDbItem) {
        item.realTimeWeather?.apply {
            viewModel.updateWeatherBackgroundAsync(this.weatherType, this.sunsetTime, this.sunriseTime)
        }

        // 发布时间未变时跳过重复刷新
        if (viewModel.publicTime > 0 && viewModel.publicTime == item.publicTime &&
            (item.forecast24HourWeather == null || item.forecast24HourWeather?.isEmpty() == true || viewModel.hourlyChartItems.isNotEmpty())
        ) {
            // Reached when publicTime is set and unchanged and the hourly list is missing, empty
            // or already charted; the background update above has already run, and everything
            // below is skipped.
            LogHelper.log(viewModel.detailPlace + StringDecoder.decode("", "") +
                DateTimeUtils.formatTime(viewModel.publicTime, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en) +
                StringDecoder.decode("", ""))
            return
        }

        item.realTimeWeather?.run {
            val isNull = viewModel.currentWeather == null
            viewModel.currentWeather = this
            // buildHomeCards runs only the first time currentWeather goes from null to a value,
            // not on later refreshes.
            if (isNull) {
                viewModel.buildHomeCards()
            }
        }

        item.realTimeWeather?.run {
            LogHelper.log(StringDecoder.decode("", ""))
            viewModel.postRealTimeWeather(this)
        }

        item.mojiLifeIndex?.let { viewModel.mojiLifeIndexLiveData.postValue(it) }

        item.forecast24HourWeather?.let {
            // 当前城市是否为定位所在城市
            val isLocatedCity = TextHelper.hasText(viewModel.detailPlace) &&
                    viewModel.detailPlace == LocationMgr.getLocatedCity()?.detailPlace
            // An alert is possible only after the first run, only for the located city, only when
            // the data isn't stale, and only when AdUtils.retryCount is exactly 1.
            val isSuccessAndMayAlert = AppContext.instance.isFirstRun().not()
                    && isLocatedCity && viewModel.isStale.not() && AdUtils.retryCount == 1
            val preferencesCurHourAlert = AppPrefs.getBoolean(StringDecoder.decode("", ""))
            val todayAlert = DateTimeUtils.isToday(AppPrefs.getLong(StringDecoder.decode("", "")))
            val isShowAlertDate = isSuccessAndMayAlert && preferencesCurHourAlert.not() &&
                                    isAutoCity && viewModel.alertFutureData == null && todayAlert.not()

            // 从未来小时预报中取第一条需要提醒的天气
            it.forEachIndexed { index, weather ->
                if (index > 1 && weather.hourMinute.contains(StringDecoder.decode("", "")) && weather.isNowHour.not() && isShowAlertDate) {
                    // Entries at index 0 and 1 never produce an alert; the hour is the text before
                    // the separator, and a non-numeric hour becomes -1 and is ignored.
                    val hour = weather.hourMinute.split(StringDecoder.decode("", ""))
                    val hourInt = hour[0].toIntOrNull() ?: -1
                    if (hourInt != -1 &&
                        viewModel.isSupportedWeather(weather.weatherCustomDesc) && viewModel.alertFutureData == null) {
                        val curHour = DateTimeUtils.currentHour
                        // The offset counts hours ahead, wrapping past midnight and subtracting
                        // one: hourInt 2 at curHour 22 gives 2+24-22-1 = 3, and hourInt 23 at
                        // curHour 20 gives 2. Once set, alertFutureData stops any later entry from
                        // replacing it.
                        viewModel.alertFutureData = AlertFutureData(viewModel.detailPlace,
                            (if (hourInt < curHour) hourInt + 24 else hourInt) - curHour - 1, weather.weatherCustomDesc)
                    }
                }
            }
            // The cached chart list is replaced only by a non-empty list, but the LiveData still
            // receives the list even when it is empty.
            if (it.isNotEmpty()) {
                viewModel.hourlyChartItems.clear()
                viewModel.hourlyChartItems.addAll(it)
            }
            viewModel.hourlyChartLiveData.postValue(it)
        }

        item.forecast15DayWeather?.let {
            viewModel.forecast15DayList.clear()
            viewModel.forecast15DayList.addAll(it)
            viewModel.forecast15LiveData.postValue(it)
        }

        item.earlyWarningWeather?.let {
            viewModel.earlyWarningWeather = if (AppContext.instance.isFirstRun().not() && viewModel.isStale.not() ) {
                if (isAutoCity && it.isNotEmpty()) {
                    val key = it[0].title.orEmpty() +StringDecoder.decode("", "")
                    val ts = AppPrefs.getLong(key)
                    // A warning is surfaced only if no timestamp is stored under its title-based
                    // key, or if the stored timestamp is more than one day (86,400,000 ms) old.
                    if (ts <= 0 || System.currentTimeMillis() - ts > TimeUnit.DAYS.toMillis(1)) {
                        it[0]
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // The full warning list is posted whatever earlyWarningWeather was set to.
            viewModel.earlyWarningLiveData.postValue(it)
        }

        item.airQualityDb?.let { viewModel.airQualityLiveData.postValue(it) }
    }
}
