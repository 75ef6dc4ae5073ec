/*
 * Produces the label for one calendar day. getHoliday first asks the holiday table, reached
 * through a lazily opened database, for an entry keyed by the formatted solar date, and returns it
 * when one is found. Otherwise it checks fixed lunar dates, then fixed solar dates, and returns an
 * empty string when nothing matches. The label lists are built once, when the object is first
 * initialized.
 */
package com.quaronia.weather.ui.widget.calendar.utils

import com.quaronia.weather.model.db.holiday.HolidayDatabase
import com.necer.entity.Lunar
import unnamed.DateHelper
import unnamed.StringDecoder

object HolidayUtil {

    /**
     * Opened on first access, so the database is not touched until something first reads this
     * property. Every later read reuses the same dao.
     */
    val holidayDao by lazy { HolidayDatabase.getInstance().holidayDao() }

    /** 放假、补班的日期（yyyy-MM-dd），来自服务器的节假日数据 */
    @JvmField
    val holidays = ArrayList<String>()

    @JvmField
    val workdays = ArrayList<String>()

    /**
     * Thirty-two entries, each decoded once at object initialization. Being a var, the whole list
     * can be replaced by callers.
     */
    @JvmField
    var holidayLabels = listOf(
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", "")
    )

    @JvmField
    var festivalLabels = listOf(
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", "")
    )

    @JvmStatic
    fun getHoliday(
        solarYear: Int, solarMonth: Int, solarDay: Int, lunar: Lunar, nextLunar: Lunar
    ): String {
        // Builds the lookup key. A month or day below 10 gets a decoded prefix before its digits,
        // while 10 and above use the bare number.
        val month = if (solarMonth < 10) StringDecoder.decode("", "") + solarMonth else solarMonth.toString()
        val day = if (solarDay < 10) StringDecoder.decode("", "") + solarDay else solarDay.toString()
        // A stored entry for this exact date overrides every computed label below.
        val holiday = holidayDao.queryHoliday("$solarYear-$month-$day")
        if (DateHelper.isNotEmpty(holiday)) {
            // Reached only when isNotEmpty accepted the value. The !! throws if a null ever gets
            // past that check.
            return holiday!!
        }
        val lunarMonth = lunar.lunarMonth
        val lunarDay = lunar.lunarDay
        // Branches are tried top to bottom, so a lunar match beats a solar one on the same day,
        // and the first matching rule ends the search.
        return when {
            lunarMonth == 1 && lunarDay == 1 -> StringDecoder.decode("", "")
            lunarMonth == 1 && lunarDay == 15 -> StringDecoder.decode("", "")
            lunarMonth == 2 && lunarDay == 2 -> StringDecoder.decode("", "")
            lunarMonth == 5 && lunarDay == 5 -> StringDecoder.decode("", "")
            lunarMonth == 7 && lunarDay == 7 -> StringDecoder.decode("", "")
            lunarMonth == 7 && lunarDay == 15 -> StringDecoder.decode("", "")
            lunarMonth == 8 && lunarDay == 15 -> StringDecoder.decode("", "")
            lunarMonth == 9 && lunarDay == 9 -> StringDecoder.decode("", "")
            lunarMonth == 12 && lunarDay == 8 -> StringDecoder.decode("", "")
            lunarMonth == 12 && lunarDay == 23 -> StringDecoder.decode("", "")
            // Matches when nextLunar falls in a different lunar month. If nextLunar is the
            // following day, this picks the last day of the twelfth month whether that month has
            // 29 or 30 days.
            lunarMonth == 12 && lunarMonth != nextLunar.lunarMonth -> StringDecoder.decode("", "")
            solarMonth == 1 && solarDay == 1 -> StringDecoder.decode("", "")
            solarMonth == 2 && solarDay == 14 -> StringDecoder.decode("", "")
            solarMonth == 3 && solarDay == 8 -> StringDecoder.decode("", "")
            solarMonth == 3 && solarDay == 12 -> StringDecoder.decode("", "")
            solarMonth == 3 && solarDay == 15 -> StringDecoder.decode("", "")
            // All of April is settled here: only day 1 and days 4 to 6 can yield a label, and
            // every other April day returns empty.
            solarMonth == 4 -> when {
                solarDay == 1 -> StringDecoder.decode("", "")
                solarDay in 4..6 -> when {
                    // Estimated day from the year's offset within its century
                    solarYear <= 1999 -> {
                        val yearOffset = solarYear - 1900
                        // yearOffset / 4 is integer division. Example for 1990: 90*0.2422+5.59 =
                        // 27.388, minus 22 gives 5.388, truncated to 5, so only April 5 matches.
                        if ((yearOffset * 0.2422 + 5.59 - yearOffset / 4).toInt() == solarDay) StringDecoder.decode("", "") else ""
                    }
                    else -> {
                        val yearOffset = solarYear - 2000
                        // Example for 2024: 24*0.2422+4.81 = 10.6228, minus 6 gives 4.6228,
                        // truncated to 4, so April 4 gets the label while April 5 and 6 return
                        // empty.
                        if ((yearOffset * 0.2422 + 4.81 - yearOffset / 4).toInt() == solarDay) StringDecoder.decode("", "") else ""
                    }
                }
                else -> ""
            }
            solarMonth == 5 && solarDay == 1 -> StringDecoder.decode("", "")
            solarMonth == 5 && solarDay == 4 -> StringDecoder.decode("", "")
            solarMonth == 6 && solarDay == 1 -> StringDecoder.decode("", "")
            solarMonth == 7 && solarDay == 1 -> StringDecoder.decode("", "")
            solarMonth == 8 && solarDay == 1 -> StringDecoder.decode("", "")
            solarMonth == 9 && solarDay == 10 -> StringDecoder.decode("", "")
            solarMonth == 10 && solarDay == 1 -> StringDecoder.decode("", "")
            else -> ""
        }
    }
}
