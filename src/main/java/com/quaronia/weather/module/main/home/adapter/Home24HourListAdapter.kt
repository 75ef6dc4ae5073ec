/*
 * Binds one hourly forecast entry per row: the hour label, weather text and icon, rounded
 * temperature and wind level, plus a temperature chart segment unless the adapter was built with
 * fromHome set. Each chart segment receives the shared minTemp and maxTemp together with the
 * rounded temperatures of the rows before and after it, so neighbouring rows can draw connected
 * segments. minTemp and maxTemp start at 888 and change only through updateData, which also
 * supplies the list. A row whose time is today and whose hour equals the hour captured at
 * construction gets a fixed label and the highlight colour.
 */
package com.quaronia.weather.module.main.home.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX
import com.quaronia.weather.ui.widget.weather.HourlyTemperatureChartView
import com.quaronia.weather.utils.DateTimeUtils
import me.jessyan.autosize.AutoSize
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

/**
 * @describe
 *     24小时列表
 */
class Home24HourListAdapter constructor(private val fromHome: Boolean = false) :
    BaseQuickAdapter<Forecast24HourWeatherX, BaseViewHolder>(R.layout.weather_detail_item_hourly_item) {

    /**
     * Computed once when the adapter is created, not on each bind, so the matching row is decided
     * by the hour at construction time.
     */
    private val currentTimeHour =
        DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.HH_en)

    private val highlightColor = Color.parseColor(StringDecoder.decode("", ""))
    private val normalColor = Color.parseColor(StringDecoder.decode("", ""))

    /**
     * Shared by every row's chart and replaced only by updateData.
     */
    private var minTemp = 888
    private var maxTemp = 888

    override fun convert(helper: BaseViewHolder, item: Forecast24HourWeatherX) {
        // Density is adapted against the top activity with a 360 design width before the row is
        // bound; this is skipped when there is no top activity.
        if (ActivityUtils.getTopActivity() != null)
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360f, true)

        val time = DateTimeUtils.parseTime(item.date, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en)
        val hour = DateTimeUtils.formatTime(time, DateTimeUtils.FormatTimeType.HH_en)
        val timeStr = DateTimeUtils.formatTime(time, DateTimeUtils.FormatTimeType.HHmm_en)
        // Both checks are needed: matching the hour alone would also match the same hour on
        // another day, for example 14:00 tomorrow when it is now 14:xx.
        if (DateTimeUtils.isToday(time) && hour == currentTimeHour) {
            helper.setText(R.id.tv_hour, StringDecoder.decode("", ""))
            helper.setTextColor(R.id.tv_hour, highlightColor)
        } else {
            helper.setText(R.id.tv_hour, timeStr)
            helper.setTextColor(R.id.tv_hour, normalColor)
        }
        // Only the row at layout position 0 shows its top block and wind level at half opacity.
        helper.setAlpha(R.id.ll_top, if (helper.layoutPosition != 0) 1f else 0.5f)
        helper.setAlpha(R.id.tv_wind_level, if (helper.layoutPosition != 0) 1f else 0.5f)

        //天气情况
        helper.setText(R.id.tv_weather_type, item!!.weatherCustomDesc)
        //气温
        helper.setText(
            R.id.tv_temperature,
            TemperatureFormatter.roundTemperature(item!!.temperature).toString() + ""
        )
        //风速
        helper.setText(R.id.tv_wind_level, item!!.windLevel)

        //天气图标
        helper.setImageResource(
            R.id.sky_con_iv,
            WeatherIcons.getWeatherIconRes(item!!.weatherCustomDesc)
        )
        val chartView = helper.getView<HourlyTemperatureChartView>(R.id.weather_char_view)
        if (!fromHome) {
            chartView?.visibility = View.VISIBLE
            val currentTemp = TemperatureFormatter.roundTemperature(item!!.temperature)
            // The first row gets 888 as its previous temperature, and so does any row where
            // getItem returns null; otherwise the neighbour's temperature is rounded the same way
            // as the current one. In a 24-row list, row 0 gets previous 888 and row 23 gets next
            // 888.
            val prevTemp = if (helper.adapterPosition != 0) {
                getItem(helper.adapterPosition - 1)?.run {
                    return@run TemperatureFormatter.roundTemperature(this!!.temperature)
                } ?: 888
            } else 888
            val nextTemp = if (helper.adapterPosition != itemCount - 1) {
                getItem(helper.adapterPosition + 1)?.run {
                    return@run TemperatureFormatter.roundTemperature(this!!.temperature)
                } ?: 888
            } else 888
            // Only adapter positions 0 and 1 get the highlight flags, regardless of the hour
            // matched above.
            val isHighlight = helper.adapterPosition == 0
            val isSecondHighlight = helper.adapterPosition == 1

            chartView?.setData(
                isHighlight,
                isSecondHighlight,
                StringDecoder.decode("", ""),
                minTemp,
                maxTemp,
                prevTemp,
                currentTemp,
                nextTemp,
                helper.adapterPosition
            )
        } else {
            // GONE rather than INVISIBLE, so the chart takes no space in home rows.
            chartView?.visibility = View.GONE
        }
    }


    /**
     * Stores the new range before setNewData replaces the list, so rows bound from the new data
     * read the matching minTemp and maxTemp.
     */
    fun updateData(minTemperature: Int, maxTemperature: Int, data: MutableList<Forecast24HourWeatherX>) {
        this.minTemp = minTemperature
        this.maxTemp = maxTemperature
        setNewData(data)
    }
}
