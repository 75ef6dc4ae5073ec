/*
 * Shows each search result as province.city.name and colours the last place where keyword occurs
 * in that text.
 */
package com.quaronia.weather.module.main.addcity.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.addcity.bean.DistrictModel
import unnamed.StringDecoder

class SearchResultAdapter() :
    BaseQuickAdapter<DistrictModel, BaseViewHolder>(R.layout.item_search_result) {

    /**
     * Must be set before rows are bound; a change only affects rows bound afterwards.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: DistrictModel) {
        val spanned = SpannableString("${item.province}.${item.city}.${item.name}")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")))
        val searchStr = "$keyword"
        // An empty keyword gives -1, so nothing is coloured. For text "a.b.ab" and keyword "ab",
        // lastIndexOf gives 4 and end 6, equal to the length, so characters 4 to 6 are coloured.
        val indexOf = if (searchStr.isEmpty()) -1 else spanned.toString().lastIndexOf(searchStr)
        val end = indexOf + searchStr.length
        if (indexOf >= 0 && end >= 0 && end <= spanned.length) {
            spanned.setSpan(
                foregroundColorSpan,
                indexOf,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        holder.setText(R.id.tv_location, spanned)
    }

}
