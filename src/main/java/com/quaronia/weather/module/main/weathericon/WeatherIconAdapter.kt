/*
 * Binds each WeatherIconItem into item_weather_icon, putting its name in tv_name and its iconRes
 * drawable in iv_icon.
 */
package com.quaronia.weather.module.main.weathericon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R

import unnamed.WeatherIconItem

class WeatherIconAdapter : BaseQuickAdapter<WeatherIconItem, BaseViewHolder>(R.layout.item_weather_icon) {


    override fun convert(helper: BaseViewHolder, item: WeatherIconItem) {

        helper.setText(R.id.tv_name,item.name)
        helper.setImageResource(R.id.iv_icon,item.iconRes)
    }
}
