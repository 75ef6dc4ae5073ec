package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep

/**
 * Almanac answer for one day.
 */
@Keep
data class LunarCalendarResponse(
    val lunarCalendar: LunarCalendar
) {
    /**
     * The day's almanac: [lunarYmdStr] lunar date, [yiliDay] day text, [dayyi] suitable, [dayji] to avoid.
     */
    @Keep
    data class LunarCalendar(
        val lunarYmdStr: String,
        val yiliDay: String,
        val dayyi: String,
        val dayji: String
    )
}
