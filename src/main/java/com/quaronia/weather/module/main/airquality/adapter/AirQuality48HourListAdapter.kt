/*
 * Binds each row of a 48-hour air-quality list: the hour label, a two-character AQI description
 * with a level-based background, and one chart segment. Callers pass the list along with its AQI
 * minimum and maximum through updateData, which stores the range before setNewData rebinds, so
 * every row's chart uses one scale. Each row's chart also gets its neighbours' AQI values, read
 * back from the adapter's data by position, so segments can join across rows.
 */
package com.quaronia.weather.module.main.airquality.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast48HourWeatherDb
import com.quaronia.weather.ui.widget.weather.AirQualityChartView
import com.quaronia.weather.utils.DateTimeUtils
import me.jessyan.autosize.AutoSize
import unnamed.AirQualityUtils
import unnamed.StringDecoder

class AirQuality48HourListAdapter :
    BaseQuickAdapter<Forecast48HourWeatherDb, BaseViewHolder>(R.layout.item_48hour_air_quality) {
    /**
     * Computed once when the adapter is built, so the highlighted hour is the hour of construction
     * for the adapter's whole lifetime.
     */
    private val currentHour: String = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.HH_en)
    private val highlightColor = Color.parseColor(StringDecoder.decode("", ""))
    private val normalColor = Color.parseColor(StringDecoder.decode("", ""))

    /**
     * Both bounds stay 888 until updateData supplies the real range.
     */
    private var aqiMin = 888
    private var aqiMax = 888

    /**
     * 更新数据
     */
    fun updateData(aqiMin: Int, aqiMax: Int, list: List<Forecast48HourWeatherDb>) {
        this.aqiMin = aqiMin
        this.aqiMax = aqiMax
        setNewData(list)
    }

    override fun convert(holder: BaseViewHolder, item: Forecast48HourWeatherDb) {
        // Before each bind, density adaptation is reapplied against a 360-wide design, but only
        // when a top activity exists.
        if (null != ActivityUtils.getTopActivity()) {
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360f, true)
        }
        // item.date is parsed down to the minute; the hour alone decides the highlight, while hour
        // and minute form the normal label.
        val date = DateTimeUtils.parseTime(item.date, DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en)
        val hour = DateTimeUtils.format(date, DateTimeUtils.FormatTimeType.HH_en)
        val hourMinute = DateTimeUtils.format(date, DateTimeUtils.FormatTimeType.HHmm_en)

        // Needs both today's date and a matching hour, so the same hour tomorrow is not
        // highlighted.
        val isNowHour = DateTimeUtils.isToday(date) && hour == currentHour
        // Null becomes empty, and longer text is cut to its first two characters; the cut text
        // also picks the background.
        val aqiDesc = (item.aqiDesc ?: "").run {
            if (length > 2) {
                take(2)
            } else {
                this
            }
        }

        // 时间显示与高亮
        if (isNowHour) {
            holder.setText(R.id.tv_hour, StringDecoder.decode("", ""))
            holder.setTextColor(R.id.tv_hour, highlightColor)
        } else {
            holder.setText(R.id.tv_hour, hourMinute)
            holder.setTextColor(R.id.tv_hour, normalColor)
        }

        holder.setText(R.id.tv_aqi_desc, aqiDesc.take(2))
        holder.setBackgroundRes(R.id.tv_aqi_desc, AirQualityUtils.getAqiBackgroundRes(aqiDesc))
        // Arguments are range, previous value, own value, next value and position; the first row
        // gets 888 as its previous value and the last row gets 888 as its next, as does a missing
        // neighbour item.
        holder.getView<AirQualityChartView>(R.id.air_quality_chart).setData(
                aqiMin,
                aqiMax,
                if (holder.adapterPosition != 0) getItem(holder.adapterPosition - 1)?.aqiValue ?: 888 else 888,
                item.aqiValue,
                if (holder.adapterPosition != itemCount - 1) getItem(holder.adapterPosition + 1)?.aqiValue ?: 888 else 888,
                holder.adapterPosition
        )
    }
}
