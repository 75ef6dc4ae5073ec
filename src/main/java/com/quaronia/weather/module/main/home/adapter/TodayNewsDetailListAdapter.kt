/*
 * Binds AnalyzeDataDto items into a list with several row layouts: the item's type picks the
 * layout when the row is created, and convert then fills that row from the item's content string,
 * either as text or as an image.
 */
package com.quaronia.weather.module.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.bean.AnalyzeDataDto
import unnamed.ImageLoader

class TodayNewsDetailListAdapter(list: MutableList<AnalyzeDataDto>) :
    BaseMultiItemQuickAdapter<AnalyzeDataDto, BaseViewHolder>(list) {
    init {
        // 0: text, 1 and 2: image items
        addItemType(0,R.layout.item_today_news_detail_text)
        addItemType(1,R.layout.item_today_news_detail_image)
        addItemType(2,R.layout.item_today_news_detail_image)
    }
    override fun convert(holder: BaseViewHolder, item: AnalyzeDataDto) {
        // Branches on the holder's view type rather than the item, so any type other than 0, not
        // just 1 and 2, takes the image branch.
        when(holder.itemViewType){
            0->{
                holder.setText(R.id.tv_content,item.content)
            }
            else->{
                val imageView = holder.getView<ImageView>(R.id.iv_image)
                ImageLoader.displayWithDefaultPlaceholder(imageView.context,item.content,imageView)
            }
        }
    }
}
