/*
 * Binds one day of the 15-day forecast in the chart-style card: weekday label, date, day and night
 * descriptions and icons, rounded high and low, wind direction and level, and an air-quality label
 * with a matching background. The row is dimmed and the date text recoloured by comparing the
 * weekday and relative-day labels, both derived from the parsed date, against decoded strings.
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
import unnamed.AirQualityUtils
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

class HomeFifteenDayChartAdapter :
    BaseQuickAdapter<Forecast15DayWeatherDb, BaseViewHolder>(R.layout.weather_15days_card_chart_item) {

    override fun convert(helper: BaseViewHolder, item: Forecast15DayWeatherDb) {
        if (ActivityUtils.getTopActivity() != null)
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360f, true)
        // The date is parsed once; the weekday label, the relative-day label and the date text are
        // all derived from this timestamp.
        val time = DateTimeUtils.parseTime(item.date, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        val week = DateTimeUtils.getWeekDesc(time)
        val todayTomorrow = DateTimeUtils.getRelativeDayDesc(time)
        val md = DateTimeUtils.formatTime(time, DateTimeUtils.FormatTimeType.MMdd_diagonal)

        val max = TemperatureFormatter.roundDailyTemperature(item.temperatureMax)
        val min = TemperatureFormatter.roundDailyTemperature(item.temperatureMin)

        helper.setText(R.id.date_desc_tv, week)
        helper.setText(R.id.date_tv, md)
        helper.setText(R.id.sky_con_desc_day_tv, item.dayWeatherCustomDesc)
        helper.setText(R.id.sky_con_desc_night_tv, item.nightWeatherCustomDesc)
        helper.setText(R.id.max_temperature_tv, max.toString() + "")
        helper.setText(R.id.min_temperature_tv, min.toString() + "")
        // The whole row drops to half opacity when the weekday label equals the decoded string,
        // and is fully opaque otherwise.
        helper.setAlpha(R.id.percent_size_rl, if (week == StringDecoder.decode("", "")) 0.5f else 1.0f)
        helper.setText(R.id.wind_direction_tv, item.windDirection)
        helper.setText(R.id.wind_grade_tv, item.windLevelAvg)
        // Only the first two characters of the description are shown; shorter text is kept whole,
        // while the background is still chosen from the full description.
        helper.setText(R.id.aqi_desc_tv, item.aqiMaxDesc.take(2))
        helper.setBackgroundRes(R.id.aqi_desc_tv, AirQualityUtils.getAqiBackgroundRes(item.aqiMaxDesc))

        // The first colour pair is used when the weekday differs from the first two strings and
        // either it also differs from the next two or the relative-day label differs from the last
        // two; every other case gets the second pair.
        if (
            week != StringDecoder.decode("", "") && week != StringDecoder.decode("", "")
            && (week != StringDecoder.decode("", "") && week != StringDecoder.decode("", "")
                    || todayTomorrow != StringDecoder.decode("", "") && todayTomorrow != StringDecoder.decode("", ""))
        ) {
            helper.setTextColor(R.id.date_desc_tv, Color.parseColor(StringDecoder.decode("", "")))
            helper.setTextColor(R.id.date_tv, Color.parseColor(StringDecoder.decode("", "")))
        } else {
            helper.setTextColor(R.id.date_desc_tv, Color.parseColor(StringDecoder.decode("", "")))
            helper.setTextColor(R.id.date_tv, Color.parseColor(StringDecoder.decode("", "")))
        }

        helper.setImageResource(
            R.id.sky_con_day_iv,
            WeatherIcons.getWeatherIconRes(item.dayWeatherCustomDesc)
        )
        // The night icon lookup passes true as its second argument, while the day icon uses the
        // default.
        helper.setImageResource(
            R.id.sky_con_night_iv,
            WeatherIcons.getWeatherIconRes(item.nightWeatherCustomDesc, true)
        )
    }

}
