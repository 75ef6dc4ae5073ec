/*
 * Binds each LocationModel to a row of item_add_city. The row shows the name as rewritten by
 * normalizeName and sets that TextView's selected state.
 */
package com.quaronia.weather.module.main.addcity.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.addcity.bean.LocationModel
import unnamed.StringDecoder

class LocationAdapter : BaseQuickAdapter<LocationModel, BaseViewHolder>(R.layout.item_add_city) {

    override fun convert(holder: BaseViewHolder, item: LocationModel) {
        // name!! throws NullPointerException for a model without a name, so every item must carry
        // one.
        holder.setText(R.id.tv_name, normalizeName(item.name!!))
        val textView = holder.getView<TextView>(R.id.tv_name)
        textView.isSelected = true
    }

    // Removes two markers from the name, then maps names containing known parts to a fixed display text.
    private fun normalizeName(name: String): String {
        // Each marker is removed only when present; the second check runs on the already trimmed
        // result.
        var trimmedName = if (name.contains(StringDecoder.decode("", ""))) name.replace(StringDecoder.decode("", ""), "") else name
        trimmedName =
            if (trimmedName.contains(StringDecoder.decode("", ""))) trimmedName.replace(StringDecoder.decode("", ""), "") else trimmedName

        // Branches are tested in order and the first match wins. A name holding several known
        // parts gets the text of the earliest branch. Names matching nothing are returned with
        // only the markers removed.
        return when {
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")
            trimmedName.contains(StringDecoder.decode("", "")) -> StringDecoder.decode("", "")

            else -> trimmedName
        }
    }
}
