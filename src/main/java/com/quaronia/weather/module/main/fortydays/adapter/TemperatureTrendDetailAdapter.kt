/*
 * Binds one row of the forty-day temperature trend detail list from a Forecast40DayWeatherDb. Each
 * row shows the month/day taken from splitDate, the weekday, the weather text with its icon, and
 * the min~max temperature range. An optional tag shows either a holiday or a solar term.
 */
package com.quaronia.weather.module.main.fortydays.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import com.quaronia.weather.utils.DateTimeUtils
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.TextChecks
import unnamed.WeatherIcons

/**
 * 气温趋势详情
 *
 */
class TemperatureTrendDetailAdapter :
    BaseQuickAdapter<Forecast40DayWeatherDb, BaseViewHolder>(R.layout.item_temperature_trend_detail) {
    override fun convert(holder: BaseViewHolder, item: Forecast40DayWeatherDb) {
        val splitDate = item.splitDate
        // Reads the second and third elements of splitDate, so splitDate must hold at least three
        // entries or binding throws.
        holder.setText(R.id.tv_date, splitDate[1] + "/" + splitDate[2])
        holder.setText(R.id.tv_weather, item.weatherChangeDesc)
        holder.setText(
            R.id.tv_temperature,
            "${TemperatureFormatter.format(item.minTemperature)}~${TemperatureFormatter.format(item.maxTemperature)}"
        )
        holder.setText(
            R.id.tv_week,
            DateTimeUtils.getWeekName(item.date + StringDecoder.decode("", ""))
        )
        holder.setImageResource(
            R.id.iv_weather_icon,
            WeatherIcons.getWeatherIconRes(item.weatherChangeDesc)
        )
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        // The holiday wins over the solar term when both are present. For example, a day with both
        // only shows the holiday with the holiday background.
        when {
            TextChecks.hasText(item.holiday) -> {
                tvTag.text = item.holiday
                tvTag.setBackgroundResource(R.drawable.bg_trend_detail_holiday)
                tvTag.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                tvTag.visibility = View.VISIBLE
            }
            TextChecks.hasText(item.solarTerms) -> {
                tvTag.text = item.solarTerms
                tvTag.setBackgroundResource(R.drawable.bg_trend_detail_solar_terms)
                tvTag.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                tvTag.visibility = View.VISIBLE
            }
            else -> {
                // Hiding the tag is needed because row views are recycled, so a tag set for an
                // earlier item would otherwise remain visible.
                tvTag.visibility = View.GONE
            }
        }
    }
}
