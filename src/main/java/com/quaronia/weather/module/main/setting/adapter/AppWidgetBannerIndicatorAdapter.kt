/*
 * Indicator adapter for the widget banner that highlights the row at selectedPosition.
 * setSelectedIndex moves the highlight, and convert picks each row's background.
 */
package com.quaronia.weather.module.main.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R

/**
 * 小组件轮播图指示器适配器
 */
class AppWidgetBannerIndicatorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_appwidget_banner_indicator){


    /**
     * Starts at 0, so the first indicator is highlighted before any page change is reported.
     */
    private var selectedPosition = 0

    fun setSelectedIndex(position :Int){
        // Positions outside the list are ignored; with 8 items, a call with 8 or -1 returns
        // without changing the selection.
        if (position < 0 || position > itemCount - 1) return

        val oldSelectedIndex = selectedPosition
        selectedPosition = position

        // Only the old and new rows are rebound, and reselecting the same position triggers no
        // redraw.
        if(oldSelectedIndex != selectedPosition){
            notifyItemChanged(oldSelectedIndex)
            notifyItemChanged(selectedPosition)
        }

    }


    /**
     * The row's layoutPosition is compared with selectedPosition to choose the selected or normal
     * drawable.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setBackgroundRes(R.id.iv_appwidget_banner_indicator,
            if(helper.layoutPosition == selectedPosition){
                R.drawable.bg_appwidget_banner_indicator_sel
            }else{
                R.drawable.bg_appwidget_banner_indicator_nor
            }
        )

    }
}
