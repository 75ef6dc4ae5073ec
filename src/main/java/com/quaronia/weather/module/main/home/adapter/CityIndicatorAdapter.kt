/*
 * Adapter that draws one indicator dot per city and gives the dot at selectedPosition a distinct
 * background. The setter ignores out-of-range values and rebinds only the old and new rows.
 */
package com.quaronia.weather.module.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.http.bean.CityResponse

/**
 * 城市指示器
 */
class CityIndicatorAdapter : BaseQuickAdapter<CityResponse, BaseViewHolder>(R.layout.item_city_indicator) {

    var selectedPosition = 0
        set(value) {
            // With 5 items, going from 1 to 3 rebinds rows 1 and 3, 5 is ignored, and setting the
            // same value rebinds nothing. With no items every value is rejected.
            if (value >= 0 && value <= itemCount - 1) {
                val temp = field
                field = value
                if (temp != value) {
                    notifyItemChanged(temp)
                    notifyItemChanged(field)
                }
            }
        }

    override fun convert(holder: BaseViewHolder, item: CityResponse) {
        // The drawable is chosen by comparing this row's layoutPosition with selectedPosition, so
        // only notified rows change appearance.
        holder.setBackgroundRes(
            R.id.iv_city_indicator,
            if (holder.layoutPosition == selectedPosition)
                R.drawable.bg_city_indicator_sel
            else
                R.drawable.bg_city_indicator_nor
        )
    }
}
