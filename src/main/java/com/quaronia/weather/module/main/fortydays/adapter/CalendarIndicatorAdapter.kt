/*
 * Draws one indicator per page of the forty-day calendar. The item at the selected position gets
 * the selected background and every other item gets the normal one, and setSelectedPosition moves
 * the highlight by redrawing only the old and new items.
 */
package com.quaronia.weather.module.main.fortydays.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R

/**
 * 40天日历指示器
 */
class CalendarIndicatorAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_forty_days_indicator) {
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        // Positions outside 0..itemCount-1 are ignored, so on an empty list the selection never
        // changes.
        if (position < 0 || position > itemCount - 1) return
        val lastSelected = selectedPosition
        selectedPosition = position
        // Re-selecting the current position triggers no redraw.
        if (lastSelected != selectedPosition) {
            notifyItemChanged(lastSelected)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        holder.setBackgroundRes(
            R.id.iv_city_indicator,
            if (holder.layoutPosition == selectedPosition)
                R.drawable.bg_forty_days_indicator_sel
            else
                R.drawable.bg_forty_days_indicator_nor
        )
    }

}
