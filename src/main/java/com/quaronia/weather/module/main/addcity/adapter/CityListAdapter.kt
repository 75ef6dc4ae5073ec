/*
 * Binds each saved city to a row of item_city_list. In normal mode a row shows a weather icon and
 * temperature range; in edit mode it shows move, delete and set-remind controls. isEditMode is
 * read on every bind, so a change only reaches rows bound after it. Delete and set-remind taps go
 * to the CityItemListener. Each bind also records in locatedPosition where the row matching
 * LocationMgr's last added city sits.
 */
package com.quaronia.weather.module.main.addcity.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.addcity.vm.CityListVm.Companion.TAG
import unnamed.CityItemListener
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons
import unnamed.isNotNullAndEmpty

class CityListAdapter(val listener: CityItemListener) : BaseQuickAdapter<CityResponse, BaseViewHolder>(R.layout.item_city_list) {

    /**
     * Layout position of the row matching the last added city; it keeps its old value when no
     * bound row matches.
     */
    var locatedPosition: Int = 0
    private val smallMargin = DensityUtils.dp2px(6f)
    private val largeMargin = DensityUtils.dp2px(16f)
    var isEditMode = false
    private val editMode get() = isEditMode

    override fun convert(holder: BaseViewHolder, item: CityResponse) {
        val isRemind = item.setWarn == 1
        val lastAddedCity = LocationMgr.getLastAddedCity()
        // A null last added city makes this false, so no row gets the background highlight.
        val isCurrent = lastAddedCity?.compareTo(item) == true
        if (isCurrent)
            locatedPosition = holder.layoutPosition
        item.run {
            holder.setText(R.id.tv_city, if (areaName != null && areaName.isNotNullAndEmpty()) areaName else cityName)
        }

        holder.setVisible(R.id.iv_location, item.isAuto())
        holder.setVisible(R.id.iv_background, isCurrent)
        // An automatic city at position 0 never shows the move handle.
        holder.setVisible(R.id.iv_move, editMode && !(holder.layoutPosition == 0 && item.isAuto()))
        holder.setVisible(R.id.tv_set_remind, editMode)
        holder.setVisible(R.id.iv_delete, editMode)
        holder.setVisible(R.id.tv_current_temperature, !editMode && item.weatherCustomDesc.isNotNullAndEmpty())
        holder.setVisible(R.id.iv_temperature, !editMode && item.weatherCustomDesc.isNotNullAndEmpty())

        holder.setImageResource(R.id.iv_temperature, WeatherIcons.getWeatherIconByDesc(item.weatherCustomDesc))

        val ivRemind = holder.getView<View>(R.id.tv_remind_city)
        ivRemind.visibility = if (isRemind) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.iv_delete)
            .setOnClickListener {
                listener.onDelete(item)
            }

        val tvSetRemind = holder.getView<TextView>(R.id.tv_set_remind)
        val text = if (isRemind) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        val bgRes = if (isRemind) R.drawable.bg_accent_alpha_50_btn else R.drawable.bg_accent_btn
        tvSetRemind.text = text
        tvSetRemind.background = ResourcesCompat.getDrawable(mContext.resources, bgRes, null)
        // The listener is set on every bind but only calls onSetRemind while the city has no
        // reminder.
        tvSetRemind.setOnClickListener {
            if (!isRemind)
                listener.onSetRemind(item)
        }
        
        // Any exception while converting or formatting the range is logged, and the TextView keeps
        // whatever text the recycled view held.
        runCatching {
            holder.getView<TextView>(R.id.tv_current_temperature).text =
                "${TemperatureFormatter.format(item.minTemperature.toFloat())}~${TemperatureFormatter.format(item.maxTemperature.toFloat())}"
        }.onFailure {
            Log.e(TAG, "${StringDecoder.decode("", "")}$it")
        }

        val tvCityName = holder.getView<TextView>(R.id.tv_city)
        val constraintLayout = tvCityName.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.marginStart = if (editMode) smallMargin else largeMargin
        // In edit mode the name is anchored after the delete icon, otherwise to the parent start
        // (0); -1 clears the other constraint so only one start rule applies.
        if (editMode) {
            constraintLayout.startToEnd = R.id.iv_delete
            constraintLayout.startToStart = -1
        } else {
            constraintLayout.startToStart = 0
            constraintLayout.startToEnd = -1
        }
        tvCityName.layoutParams = constraintLayout

        // Row 0 consumes long clicks, so a long press there does nothing further.
        if (holder.layoutPosition == 0)
            holder.itemView.setOnLongClickListener {
                return@setOnLongClickListener true
            }
    }
}
