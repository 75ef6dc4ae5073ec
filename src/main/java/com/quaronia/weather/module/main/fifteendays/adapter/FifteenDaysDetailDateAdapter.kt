/*
 * Shows a row of forecast days, each as a week name over a month/day label, with one row
 * highlighted as selected. Each item's date string is parsed to millis and then formatted twice.
 * setSelectedPosition moves the highlight and refreshes only the old and new rows instead of the
 * whole list.
 */
package com.quaronia.weather.module.main.fifteendays.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.utils.DateTimeUtils

class FifteenDaysDetailDateAdapter :
    BaseQuickAdapter<Forecast15DayWeatherDb, BaseViewHolder>(R.layout.item_fifteen_days_detail_date) {

    /**
     * Starts at 1, so the second day is highlighted until a caller moves the selection.
     */
    private var selectedPosition = 1

    override fun convert(helper: BaseViewHolder, item: Forecast15DayWeatherDb) {
        val selected = selectedPosition == helper.layoutPosition
        val time = DateTimeUtils.parseToMillis(item.date, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        val week = DateTimeUtils.getWeekName(time)
        val date = DateTimeUtils.formatMonthDay(time, DateTimeUtils.FormatTimeType.MMdd_diagonal)
        helper.setText(R.id.tv_week, week)
        helper.setText(R.id.tv_date, date)
        helper.setBackgroundRes(R.id.ll_date, if (selected) R.drawable.bg_fifteen_days_detail_date_sel else R.color.transparent)
        helper.setAlpha(R.id.tv_week, if(selected) 1f else 0.5f)
        helper.setAlpha(R.id.tv_date, if(selected) 1f else 0.5f)
    }

    fun setSelectedPosition(position: Int) {
        // Any position outside the list is ignored and leaves the highlight as it was, including
        // every call made while the list is empty.
        if (position < 0 || position > itemCount - 1) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position

        if (oldPosition != position) {
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }
    }
}
