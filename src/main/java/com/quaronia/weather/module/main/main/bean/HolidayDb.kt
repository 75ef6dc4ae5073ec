/*
 * Stores one day's holiday, solar-term and corner-mark data as a Room entity; a dbId of 0 lets
 * Room assign the key on insert, and isSameDay compares the stored dayTime with a given date.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaronia.weather.utils.DateTimeUtils
import unnamed.isEmptyText

@Entity
@Keep
data class HolidayDb(
    val cornerMark: String?,
    val dayTime: String,
    val holidayName: String?,
    val monthStr: Int,
    val solarTerms: Int,
    val yearsStr: Int,
    val bgUrl: String? = null,
    val imgUrl: String? = null,
    @PrimaryKey(autoGenerate = true)
    val dbId: Long = 0,
) {

    fun isSameDay(year: Int, month: Int, day: Int): Boolean {
        if (dayTime.isEmptyText()) {
            return false
        }
        // Parsed as [year, month, day]
        val dates = DateTimeUtils.parseDateParts(dayTime, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        // A parse that yields anything other than three parts never matches.
        if (dates.size != 3) {
            return false
        }
        // Non-positive parts are taken as a failed parse.
        if (dates[0] <= 0 || dates[1] <= 0 || dates[2] <= 0) {
            return false
        }

        return (dates[0] == year) && (dates[1] == month) && (dates[2] == day)
    }
}
