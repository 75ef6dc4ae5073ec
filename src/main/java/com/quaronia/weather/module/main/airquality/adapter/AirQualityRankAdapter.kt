/*
 * Binds city AQI ranking rows: rank, province, city, AQI number, a level description with matching
 * background, and a row highlight. The rank comes from the row's layout position, so the list must
 * arrive in rank order. The top three rows show rank images instead of a number. Changing
 * selectedPosition does not notify the adapter, so callers must rebind rows themselves.
 */
package com.quaronia.weather.module.main.airquality.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.bean.CityAqiRankItem
import unnamed.AirQualityUtils
import unnamed.StringDecoder

class AirQualityRankAdapter :
    BaseQuickAdapter<CityAqiRankItem, BaseViewHolder>(R.layout.item_air_quality_rank) {

    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: CityAqiRankItem) {
        val position = holder.layoutPosition

        // Positions 0 to 2 map to rank images; any other position gives -1, which hides the image
        // and shows the number instead.
        val sortRes = when (position) {
            0 -> R.mipmap.ic_air_quality_rank1
            1 -> R.mipmap.ic_air_quality_rank2
            2 -> R.mipmap.ic_air_quality_rank3
            else -> -1
        }
        if (sortRes > 0) {
            holder.setImageResource(R.id.iv_sort, sortRes)
        }

        val aqiUtil = AirQualityUtils
        // The level text is computed from the numeric AQI rather than read from the item.
        val aqiDesc = aqiUtil.getAqiLevel(item.aqi)

        holder.setText(R.id.tv_sort, (position + 1).toString())
        holder.setText(R.id.tv_province, item.prov ?: "")
        holder.setText(R.id.tv_city, item.city ?: "")
        holder.setText(R.id.tv_aqi, item.aqi.toString())
        holder.setText(R.id.tv_aqi_desc, aqiDesc.replace(StringDecoder.decode("", ""), ""))
        holder.setBackgroundRes(R.id.tv_aqi_desc, aqiUtil.getAqiBackgroundRes(aqiDesc))
        holder.setVisible(R.id.iv_sort, sortRes > -1)
        holder.setVisible(R.id.tv_sort, sortRes == -1)
        // An ARGB value of -1 is opaque white and is used for every unselected row.
        holder.setBackgroundColor(R.id.iv_background, if (selectedPosition == holder.layoutPosition) Color.parseColor(StringDecoder.decode("", "")) else -1)
    }
}
