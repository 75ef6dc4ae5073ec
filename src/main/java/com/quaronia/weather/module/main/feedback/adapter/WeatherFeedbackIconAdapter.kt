/*
 * Lists weather feedback icons with one row marked as selected; the index starts at 0,
 * setSelectedPosition moves the marker and getSelectedItem returns that row's item.
 */
package com.quaronia.weather.module.main.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import unnamed.WeatherFeedbackIcon

class WeatherFeedbackIconAdapter : BaseQuickAdapter<WeatherFeedbackIcon,BaseViewHolder>(R.layout.item_weather_feedback_icon){

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: WeatherFeedbackIcon) {
        holder.setText(R.id.tv_weather_desc, item.desc)
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setVisible(R.id.v_selected, selectedPosition == holder.layoutPosition)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinds every row so the old row hides its marker and the new one shows it.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): WeatherFeedbackIcon = data[selectedPosition]

}
