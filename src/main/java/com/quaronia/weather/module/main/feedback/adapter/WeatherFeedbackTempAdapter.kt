/*
 * Lists temperature feedback options with one row marked as selected, starting at index 0, and
 * returns the item at that index on request.
 */
package com.quaronia.weather.module.main.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import unnamed.WeatherFeedbackTemp

class WeatherFeedbackTempAdapter : BaseQuickAdapter<WeatherFeedbackTemp,BaseViewHolder>(R.layout.item_weather_feedback_temp){

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: WeatherFeedbackTemp) {
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_temperature, item.temperature)
        holder.setVisible(R.id.v_selected, selectedPosition == holder.layoutPosition)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Indexes the data directly, so the list must hold an item at selectedPosition; an empty list
     * fails even at the default 0.
     */
    fun getSelectedItem(): WeatherFeedbackTemp = data[selectedPosition]
}
