/*
 * Extension helpers on HomeChildFragment that subscribe it to the lunar calendar and minutely rain
 * flows through collectors, and that request a lunar calendar fetch.
 */
package com.quaronia.weather.module.main.home

import com.quaronia.weather.common.LunarCalendarMgr
import com.quaronia.weather.model.repository.WeatherRepository

/**
 * collect suspends while the flow keeps emitting, so callers need a dedicated coroutine.
 */
internal suspend fun HomeChildFragment.collectLunarCalendar() {
    LunarCalendarMgr.lunarCalendarFlow.collect(LunarCalendarCollector(this))
}

internal suspend fun HomeChildFragment.collectRainForecast() {
    WeatherRepository.minutelyRainForecastFlow.collect(RainForecastCollector(this))
}

/**
 * Only starts a lunar calendar fetch; it writes nothing to the views itself.
 */
internal fun HomeChildFragment.refreshWeatherData() {
    LunarCalendarMgr.fetchLunarCalendar()
}
