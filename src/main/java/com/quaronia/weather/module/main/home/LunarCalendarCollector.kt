/*
 * Writes lunar calendar text and today's date label into the home page views each time the
 * observed flow emits. emit casts each value to LunarCalendarResponse and passes it to
 * updateLunarCalendar. That method fills tvLifeIndicesChineseCalendar, tvYi, tvJi and the date
 * label.
 */
package com.quaronia.weather.module.main.home

import com.quaronia.weather.module.main.main.bean.LunarCalendarResponse
import com.quaronia.weather.utils.DateTimeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Home 页农历日历 Flow Collector。
 * 持有 fragment 引用以访问 binding。
 */
class LunarCalendarCollector(private val fragment: HomeChildFragment) : FlowCollector<Any?> {

    suspend fun updateLunarCalendar(lunarCalendarResponse: LunarCalendarResponse?) {
        // A null emission leaves every view unchanged.
        if (lunarCalendarResponse != null) {
            val binding = fragment.binding
            binding.tvLifeIndicesChineseCalendar.text = lunarCalendarResponse.lunarCalendar.yiliDay
            fragment.binding.tvYi.text = lunarCalendarResponse.lunarCalendar.dayyi
            fragment.binding.tvJi.text = lunarCalendarResponse.lunarCalendar.dayji
            // The label uses the device clock at emission time, not a date from the response. It
            // is formatted as MMdd_zh month-day, then a space, then the weekday.
            val time = System.currentTimeMillis()
            val mDate = DateTimeUtils.formatTime(
                time,
                DateTimeUtils.FormatTimeType.MMdd_zh
            )
            val mWeek = DateTimeUtils.getWeekDay(
                time
            )
            val datetime = "$mDate $mWeek"
            fragment.binding.tvLifeIndicesDatetime.text = datetime
        }
    }

    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        updateLunarCalendar(value as LunarCalendarResponse?)
    }
}
