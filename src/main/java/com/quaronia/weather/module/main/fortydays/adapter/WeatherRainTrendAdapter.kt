/*
 * Binds the rain-trend strip of the forty-day forecast. Each day shows a filled or empty raindrop,
 * depending on whether its weather text indicates rain. The day's line takes the accent color when
 * it is selected. selectItem changes the selection, reports the chosen day through onItemSelect
 * and redraws every item. setSelectedPosition only stores the index.
 */
package com.quaronia.weather.module.main.fortydays.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import unnamed.StringDecoder

class WeatherRainTrendAdapter : BaseQuickAdapter<Forecast40DayWeatherDb,BaseViewHolder>(
    R.layout.weather_detail_item_rain_trend_day_item
){
    /**
     * Defaults to a no-op, so selectItem is harmless before a listener is set.
     */
    private var onItemSelect:(Forecast40DayWeatherDb) -> Unit = {}
    /**
     * 选中标签
     */
    private var selectedPosition: Int = 1

    override fun convert(holder: BaseViewHolder, item: Forecast40DayWeatherDb) {
        val isRainDay = item.weatherChangeDesc?.contains(StringDecoder.decode("", "")) == true
        holder.setImageResource(
            R.id.rain_trend_item_drop,
            if (isRainDay){
                R.mipmap.weather_rain_trend_raindrop
            }else{
                R.mipmap.weather_rain_trend_raindrop_none
            }
        )
        val selectedColor = if (selectedPosition == holder.layoutPosition){
            holder.itemView.resources.getColor(R.color.chunyun_accent_color,null)
        }else{
            Color.parseColor(StringDecoder.decode("", ""))
        }
        holder.setBackgroundColor(R.id.rain_trend_item_line,selectedColor)
    }

    fun selectItem(pos: Int) {
        // Out-of-range positions are ignored, which also covers an empty list.
        if (pos < 0 || pos >= data.size) return
        selectedPosition = pos
        // The callback fires before the redraw and receives the newly selected day.
        onItemSelect.invoke(data[pos])
        notifyDataSetChanged()
    }

    fun getOnItemSelect(): (Forecast40DayWeatherDb) -> Unit {
        return onItemSelect
    }

    fun setOnItemSelect(bt: (Forecast40DayWeatherDb) -> Unit) {
        onItemSelect = bt
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Unlike selectItem, this neither checks the range, calls onItemSelect nor redraws, so the
     * highlight only moves at the next bind.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
