/*
 * Binds each calculation entry to a row with its icon and name, and makes the row open
 * CalculateWebActivity on the entry's h5Url. The click handler is set anew in every convert call,
 * so it always refers to the item currently bound to that row.
 */
package com.quaronia.weather.module.main.calendar.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.calculate.CalculateWebActivity
import com.quaronia.weather.module.main.main.bean.CalculateItem
import unnamed.ImageLoader
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TextUtils2

class CalculateListAdapter(private val activity: Activity, list: List<CalculateItem>) :
    BaseQuickAdapter<CalculateItem, BaseViewHolder>(R.layout.item_calculate_list, list) {
    override fun convert(holder: BaseViewHolder, item: CalculateItem) {
        val ivCalculateIcon = holder.getView<ImageView>(R.id.iv_calculate_icon)
        ImageLoader.displayWithDefaultPlaceholder(ivCalculateIcon.context,item.iconUrl,ivCalculateIcon)
        holder.setText(R.id.tv_calculate_name, item.name)
        holder.itemView.setOnClickListener {
            // Rows without a web address stay clickable but do nothing: no page opens and no
            // tracking event is sent.
            if (TextUtils2.isNotEmpty(item.h5Url)){
                // name may be null, so orEmpty() passes an empty title instead, while the tracking
                // call below still receives the raw value.
                CalculateWebActivity.start(activity,item.name.orEmpty(),item.h5Url)
                SensorsTracker.trackOptionalPair(StringDecoder.decode("", ""), item.name)
            }
        }

    }

}
