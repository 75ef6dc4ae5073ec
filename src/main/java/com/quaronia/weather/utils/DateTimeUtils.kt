package com.quaronia.weather.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times of the weather pages: formatting and parsing with the patterns of [FormatTimeType],
 * today's date parts, week-day and relative-day names.
 */
object DateTimeUtils {

    /** The date/time patterns the pages use; each name says its pattern. */
    enum class FormatTimeType(val formateString: String) {
        HH_en("HH"),
        HHmm_en("HH:mm"),
        MMdd_diagonal("MM/dd"),
        MMdd_zh("MM月dd日"),
        yyyyMMdd_en("yyyy-MM-dd"),
        yyyyMMddHH_en("yyyy-MM-dd HH"),
        yyyyMMddHHmm_en("yyyy-MM-dd HH:mm"),
        yyyyMMddHHmm_zh("yyyy年MM月dd日 HH:mm")
    }

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** Yesterday, today, tomorrow. */
    private val RELATIVE_DAYS = arrayOf("昨天", "今天", "明天")

    /** Western zodiac signs from Capricorn on, with the day of its month each next sign starts. */
    private val ZODIAC_NAMES = arrayOf(
        "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
    )
    private val ZODIAC_START_DAYS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    private fun calendar(time: Long = System.currentTimeMillis()): Calendar =
        Calendar.getInstance().apply { timeInMillis = time }

    private fun startOfDay(time: Long): Long = calendar(time).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Whole days from today to the day of [time] (negative for past days). */
    private fun daysFromToday(time: Long): Int =
        Math.round((startOfDay(time) - startOfDay(System.currentTimeMillis())).toDouble() / DAY_MILLIS).toInt()

    @JvmStatic
    fun formatTime(time: Long, formatType: FormatTimeType): String = formatter(formatType.formateString).format(Date(time))

    @JvmStatic
    fun format(time: Long, formatType: FormatTimeType): String = formatTime(time, formatType)

    @JvmStatic
    fun formatMonthDay(time: Long, formatType: FormatTimeType): String = formatTime(time, formatType)

    /** Milliseconds of a date text in the given pattern (extra text after it is left out); 0 when it does not parse. */
    @JvmStatic
    fun parseTime(text: String?, formatType: FormatTimeType): Long {
        if (text.isNullOrEmpty()) return 0L
        return formatter(formatType.formateString).parse(text.trim(), ParsePosition(0))?.time ?: 0L
    }

    @JvmStatic
    fun parseToMillis(text: String?, formatType: FormatTimeType): Long = parseTime(text, formatType)

    /** Milliseconds of a yyyy-MM-dd date. */
    @JvmStatic
    fun parseDate(text: String?): Long = parseTime(text, FormatTimeType.yyyyMMdd_en)

    /** [year, month (1-12), day] of a date text; empty when it does not parse. */
    @JvmStatic
    fun parseDateParts(text: String?, formatType: FormatTimeType): IntArray {
        if (text.isNullOrEmpty()) return IntArray(0)
        val date = formatter(formatType.formateString).parse(text.trim(), ParsePosition(0)) ?: return IntArray(0)
        val c = calendar(date.time)
        return intArrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = time > 0 && daysFromToday(time) == 0

    /** A stored date: milliseconds as text, or a yyyy-MM-dd date. */
    @JvmStatic
    fun isToday(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        val millis = text.toLongOrNull() ?: parseDate(text)
        return isToday(millis)
    }

    /** Whether [time] lies on a day before today. */
    @JvmStatic
    fun isExpired(time: Long): Boolean = time < startOfDay(System.currentTimeMillis())

    /** Short week-day name (周一 ...). */
    @JvmStatic
    fun getWeekName(time: Long): String = formatter("EEE").format(Date(time))

    /** Short week-day name of a text that starts with a yyyy-MM-dd date. */
    @JvmStatic
    fun getWeekName(text: String?): String {
        val time = parseDate(text)
        return if (time > 0) getWeekName(time) else ""
    }

    /** Full week-day name (星期一 ...). */
    @JvmStatic
    fun getWeekDay(time: Long): String = formatter("EEEE").format(Date(time))

    /** 昨天/今天/明天 for those days, else the short week-day name. */
    @JvmStatic
    fun getWeekDesc(time: Long): String = getRelativeDayDesc(time).ifEmpty { getWeekName(time) }

    /** 昨天/今天/明天 for those days, else empty. */
    @JvmStatic
    fun getRelativeDayDesc(time: Long): String {
        val days = daysFromToday(time)
        return if (days in -1..1) RELATIVE_DAYS[days + 1] else ""
    }

    @JvmStatic
    fun formatWeekday(time: Long): String = getWeekDesc(time)

    /** The full week-day name of a day. */
    @JvmStatic
    fun formatDate(time: Long): String = getWeekDay(time)

    /** Today as MM月dd日. */
    @JvmStatic
    fun getTodayDate(): String = formatTime(System.currentTimeMillis(), FormatTimeType.MMdd_zh)

    /** Today as "MM月dd日 星期X". */
    @JvmStatic
    fun getTodayDateWithWeek(): String {
        val now = System.currentTimeMillis()
        return formatTime(now, FormatTimeType.MMdd_zh) + " " + getWeekDay(now)
    }

    /** Today as "MM/dd 周X". */
    @JvmStatic
    fun getDateAndWeek(): String {
        val now = System.currentTimeMillis()
        return formatTime(now, FormatTimeType.MMdd_diagonal) + " " + getWeekName(now)
    }

    /** Today as "MM月dd日 周X". */
    @JvmStatic
    fun getDateText(): String {
        val now = System.currentTimeMillis()
        return formatTime(now, FormatTimeType.MMdd_zh) + " " + getWeekName(now)
    }

    /** Today as "MM月dd日 星期X". */
    @JvmStatic
    fun currentDate(): String = getTodayDateWithWeek()

    @JvmStatic
    fun currentYear(): Int = calendar().get(Calendar.YEAR)

    /** This month, 1-12. */
    @JvmStatic
    fun currentMonth(): Int = calendar().get(Calendar.MONTH) + 1

    @JvmStatic
    fun currentDay(): Int = calendar().get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getCurrentYear(): Int = currentYear()

    @JvmStatic
    fun getCurrentMonth(): Int = currentMonth()

    @JvmStatic
    fun getCurrentDay(): Int = currentDay()

    @JvmStatic
    fun getCurrentDayOfMonth(): Int = currentDay()

    /** The hour of the day, 0-23. */
    @JvmStatic
    fun getCurrentHour(): Int = calendar().get(Calendar.HOUR_OF_DAY)

    /** The hour of the day, 0-23. */
    val currentHour: Int
        @JvmName("currentHourOfDay") get() = getCurrentHour()

    /** The time of day as HH:mm. */
    @JvmStatic
    fun getCurrentTime(): String = formatTime(System.currentTimeMillis(), FormatTimeType.HHmm_en)

    /** Now, in milliseconds. */
    @JvmStatic
    fun getNowTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getDayOfMonth(time: Long): Int = calendar(time).get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getDaysInMonth(time: Long): Int = calendar(time).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** The zodiac sign (星座) of a day. */
    @JvmStatic
    fun getZodiacName(time: Long): String {
        val c = calendar(time)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        return if (day < ZODIAC_START_DAYS[month]) ZODIAC_NAMES[month] else ZODIAC_NAMES[month + 1]
    }

    /** [hours, minutes] from sunrise to sunset, both HH:mm; zeros when they do not parse. */
    @JvmStatic
    fun getDayLength(sunriseTime: String?, sunsetTime: String?): IntArray {
        val rise = parseTime(sunriseTime, FormatTimeType.HHmm_en)
        val set = parseTime(sunsetTime, FormatTimeType.HHmm_en)
        if (sunriseTime.isNullOrEmpty() || sunsetTime.isNullOrEmpty() || set <= rise) return intArrayOf(0, 0)
        val minutes = ((set - rise) / 60000L).toInt()
        return intArrayOf(minutes / 60, minutes % 60)
    }
}
