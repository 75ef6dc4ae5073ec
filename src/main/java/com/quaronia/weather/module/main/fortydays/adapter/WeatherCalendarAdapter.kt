/*
 * Binds the day cells of the forty-day weather calendar. A cell with a forecast shows its icon,
 * min and max temperatures, and a rain marker. A cell without one shows only its date, in a
 * different color. A solar term from SolarTermCache replaces the date text. The cell at
 * selectedPosition gets the selected background, and setSelectedPosition rebinds every cell to
 * move it.
 */
package com.quaronia.weather.module.main.fortydays.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import unnamed.CalendarDayItem
import unnamed.SolarTermCache
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

class WeatherCalendarAdapter :
    BaseQuickAdapter<CalendarDayItem, BaseViewHolder>(R.layout.weather_detail_item_weather_calender_day_item) {

    /**
     * 选中标签
     */
    private var selectedPosition: Int = 0

    /**
     * 选中指定的View
     */
    private fun selectView(view: TextView) {
        view.isSelected = true
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }

    override fun convert(holder: BaseViewHolder, item: CalendarDayItem) {
        // A null forecast marks a day with no weather data, so hasWeather drives the visibility of
        // all the weather views below.
        val db = item.getForecast()
        val hasWeather = db != null
        holder.setText(R.id.tv_date, item.getDayText())

        /**
         * 如果是节气日，则优先替换成节气，不然就保持展示日期
         */
        SolarTermCache.getCache()[item.getForecast()?.date.toString()]?.desc?.let {
            if (it.isNotEmpty()) {
                holder.setText(R.id.tv_date, if (it.length >= 4) it.take(2) else it)
            }
        }

        holder.setVisible(R.id.iv_weather_icon, hasWeather)
        holder.setVisible(R.id.tv_min_temp, hasWeather)
        holder.setVisible(R.id.tv_max_temp, hasWeather)
        // For days with a forecast, tv_desc is hidden again below unless the weather text
        // indicates rain.
        holder.setVisible(R.id.tv_desc, hasWeather)

        holder.setTextColor(
            R.id.tv_date,
            if (hasWeather) Color.WHITE else Color.parseColor(StringDecoder.decode("", ""))
        )

        db?.let {
            holder.setText(R.id.tv_min_temp, "${TemperatureFormatter.format(db.minTemperature)}")
            holder.setText(R.id.tv_max_temp, "${TemperatureFormatter.format(db.maxTemperature)}")

            val isRain = db.weatherChangeDesc?.contains(StringDecoder.decode("", "")) == true
            holder.setVisible(R.id.tv_desc, isRain)
        }
        // Clearing the background for unselected cells matters because recycled views would
        // otherwise keep an old highlight.
        holder.itemView.background = if (selectedPosition == holder.layoutPosition) {
            AppCompatResources.getDrawable(
                holder.itemView.context,
                R.drawable.bg_calendar_item_selected
            )
        } else {
            null
        }

        holder.setImageResource(
            R.id.iv_weather_icon,
            WeatherIcons.getWeatherIconRes(item.getForecast()?.weatherChangeDesc ?: "")
        )

        val tvDate = holder.getView<TextView>(R.id.tv_date)

        // Posting defers marking the date view selected and focusable until after the current
        // layout pass.
        tvDate.post {
            selectView(tvDate)
        }
    }

    /**
     * No range check is done. notifyDataSetChanged rebinds all cells, so the previous cell loses
     * its highlight.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
