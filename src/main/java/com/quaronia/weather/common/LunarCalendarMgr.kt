/*
 * Holds the latest lunar calendar data in a StateFlow that starts as null. fetchLunarCalendar
 * posts a request for today's date, and LunarCalendarCallback writes the reply into that state for
 * collectors of lunarCalendarFlow.
 */
package com.quaronia.weather.common

import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.request.GetLunarCalendarRequest
import com.quaronia.weather.module.main.main.bean.LunarCalendarResponse
import com.quaronia.weather.utils.DateTimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringDecoder

object LunarCalendarMgr {
    /**
     * Internal, so writes stay within this module, while outside readers get the read-only
     * lunarCalendarFlow.
     */
    internal val lunarCalendarState = MutableStateFlow<LunarCalendarResponse?>(null)
    val lunarCalendarFlow = lunarCalendarState.asStateFlow()

    /**
     * 获取黄历数据
     */
    fun fetchLunarCalendar() {
        RetrofitHelper.postJsonObject(
            StringDecoder.xorString("", ""),
            GetLunarCalendarRequest(
                DateTimeUtils.formatTime(
                    System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMdd_en
                )
            ), LunarCalendarCallback()
        )
    }
}
