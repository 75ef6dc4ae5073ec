/*
 * Binds each day of a 15-day air-quality list: the weekday text, a month/day date, the daily
 * maximum AQI description and a chart segment. As in the hourly list, updateData stores the shared
 * AQI range before setNewData. Each chart segment receives the daily maximum of the previous and
 * next items, with 888 at either end.
 */
package com.quaronia.weather.module.main.airquality.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.ui.widget.weather.AirQualityChartView
import com.quaronia.weather.utils.DateTimeUtils
import me.jessyan.autosize.AutoSize
import unnamed.AirQualityUtils

class AirQualityFifteenDayListAdapter : BaseQuickAdapter<Forecast15DayWeatherDb, BaseViewHolder>(R.layout.item_15days_air_quality) {

    /**
     * Shared chart scale for all rows, replaced only by updateData.
     */
    private var aqiMin = 888
    private var aqiMax = 888

    /**
     * 更新数据
     */
    fun updateData(aqiMin: Int, aqiMax: Int, list: List<Forecast15DayWeatherDb>) {
        this.aqiMin = aqiMin
        this.aqiMax = aqiMax
        setNewData(list)
    }

    override fun convert(holder: BaseViewHolder, item: Forecast15DayWeatherDb) {
        if (null != ActivityUtils.getTopActivity()) {
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360f, true)
        }
        // item.date carries only year, month and day, so no time of day affects the labels.
        val date = DateTimeUtils.parseTime(item.date, DateTimeUtils.FormatTimeType.yyyyMMdd_en)

        val dateText = DateTimeUtils.formatWeekday(date)
        val dateTime = DateTimeUtils.format(date, DateTimeUtils.FormatTimeType.MMdd_diagonal)

        val aqiMaxDesc:String = item.aqiMaxDesc

        holder.setText(R.id.tv_date_text, dateText)
        holder.setText(R.id.tv_date, dateTime)
        // Only the first two characters are shown, but the full text selects the background.
        holder.setText(R.id.tv_aqi_desc, aqiMaxDesc.take(2))
        holder.setBackgroundRes(R.id.tv_aqi_desc, AirQualityUtils.getAqiBackgroundRes(aqiMaxDesc))
        holder.getView<AirQualityChartView>(R.id.air_quality_chart).setData(
                aqiMin,
                aqiMax,
                if (holder.adapterPosition != 0) getItem(holder.adapterPosition - 1)?.aqiMaxValue ?: 888 else 888,
                item.aqiMaxValue,
                if (holder.adapterPosition != itemCount - 1) getItem(holder.adapterPosition + 1)?.aqiMaxValue ?: 888 else 888,
                holder.adapterPosition
        )
    }
}
