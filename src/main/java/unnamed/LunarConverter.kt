/*
 * Turns a lunar date into a CalendarInfo. It carries the lunar and solar dates, the zodiac sign,
 * the Chinese and stem-branch names, the weekday and any solar term.
 */
package unnamed

import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar

/**
 * 农历与公历的换算（cn.6tail lunar）
 */
object LunarConverter {

    /** 农历 [lunarYear]年[lunarMonth]月[lunarDay]日（闰月为负数）对应的日历信息，cYear/cMonth/cDay 为公历日期 */
    @JvmStatic
    fun toCalendarInfo(lunarYear: Int, lunarMonth: Int, lunarDay: Int): CalendarInfo {
        // 农历小月只有29天
        val days = LunarMonth.fromYm(lunarYear, lunarMonth)?.dayCount ?: 30
        // The day is clamped to the month's length, so day 30 in a 29-day month becomes 29; when
        // no month is found, 30 is the upper bound.
        val lunar = Lunar.fromYmd(lunarYear, lunarMonth, lunarDay.coerceIn(1, days))
        return toCalendarInfo(lunar)
    }

    private fun toCalendarInfo(lunar: Lunar): CalendarInfo {
        val solar = lunar.solar
        val today = Solar.fromDate(java.util.Date())
        val jieQi = lunar.jieQi
        // A negative lunar month marks a leap month. The library's Sunday 0 becomes 7, so weekdays
        // run 1 to 7 from Monday. An empty solar term gives false and null. The today flag
        // compares against the date at the time of the call.
        return CalendarInfo(
            lunar.year, lunar.month, lunar.day,
            lunar.yearShengXiao,
            lunar.monthInChinese,
            lunar.dayInChinese,
            solar.year, solar.month, solar.day,
            lunar.yearInGanZhi,
            lunar.monthInGanZhi,
            lunar.dayInGanZhi,
            solar.year == today.year && solar.month == today.month && solar.day == today.day,
            lunar.month < 0,
            if (solar.week == 0) 7 else solar.week,
            solar.weekInChinese,
            jieQi.isNotEmpty(),
            jieQi.ifEmpty { null }
        )
    }
}
