/*
 * Binds one day of the 15-day forecast as a plain list row: weekday label, date, a single
 * weather-change description with its icon, and the low-to-high temperature range. Dimming and
 * date colours follow the same comparisons of the weekday and relative-day labels against decoded
 * strings as the chart card.
 */
package com.quaronia.weather.module.main.home.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.utils.DateTimeUtils
import me.jessyan.autosize.AutoSize
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

class HomeFifteenDayListAdapter :
    BaseQuickAdapter<Forecast15DayWeatherDb, BaseViewHolder>(R.layout.item_15days_list) {

    override fun convert(helper: BaseViewHolder, item: Forecast15DayWeatherDb) {
        if (ActivityUtils.getTopActivity() != null)
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360f, true)
        val time = DateTimeUtils.parseTime(item.date, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        val week = DateTimeUtils.getWeekDesc(time)
        val todayTomorrow = DateTimeUtils.getRelativeDayDesc(time)
        val md = DateTimeUtils.formatTime(time, DateTimeUtils.FormatTimeType.MMdd_diagonal)

        val max = TemperatureFormatter.roundDailyTemperature(item.temperatureMax)
        val min = TemperatureFormatter.roundDailyTemperature(item.temperatureMin)
        // Half opacity only when the weekday label equals the decoded string.
        helper.setAlpha(R.id.percent_size_rl, if (week == StringDecoder.decode("", "")) 0.5f else 1.0f)
        helper.setText(R.id.tv_week, week)
        helper.setText(R.id.tv_date, md)
        helper.setText(R.id.tv_weather_desc, item.weatherChangeDesc)
        // Low comes first, so a low of 18 and a high of 26 are shown as "18~26".
        helper.setText(R.id.tv_weather_range, min.toString() + "~" + max.toString() + "")

        // The first colour pair applies when the weekday differs from the first two strings and
        // either it differs from the next two or the relative-day label differs from the last two;
        // otherwise the second pair applies.
        if (
            week != StringDecoder.decode("", "") && week != StringDecoder.decode("", "")
            && (week != StringDecoder.decode("", "") && week != StringDecoder.decode("", "")
                    || todayTomorrow != StringDecoder.decode("", "") && todayTomorrow != StringDecoder.decode("", ""))
        ) {
            helper.setTextColor(R.id.tv_week, Color.parseColor(StringDecoder.decode("", "")))
            helper.setTextColor(R.id.tv_date, Color.parseColor(StringDecoder.decode("", "")))
        } else {
            helper.setTextColor(R.id.tv_week, Color.parseColor(StringDecoder.decode("", "")))
            helper.setTextColor(R.id.tv_date, Color.parseColor(StringDecoder.decode("", "")))
        }
        // The icon comes from the same change description shown as text, so the two always match.
        helper.setImageResource(
            R.id.iv_sky_con,
            WeatherIcons.getWeatherIconRes(item.weatherChangeDesc)
        )
    }
}
