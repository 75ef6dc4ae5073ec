/*
 * Binds each string item as an image source into the iv_image view, picking which corners to round
 * from the item's position in the adapter's data.
 */
package com.quaronia.weather.module.main.information.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import unnamed.DensityUtils
import unnamed.ImageLoader
import android.widget.ImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class InfoMultiImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_info_image_child) {
    /**
     * Radius in pixels, converted once from 2 dp when the adapter is built.
     */
    private val cornerRadius = DensityUtils.dp2px(2.0f)

    override fun convert(holder: BaseViewHolder, item: String){
        val isFirst = holder.layoutPosition == 0
        // With a single item, position 0 is both first and last; the first branch wins, so only
        // the left corners are rounded.
        val isLast = holder.layoutPosition == (data.size - 1)

        val imageView = holder.getView<ImageView>(R.id.iv_image)

        // Only the outer corners of the first and last image are rounded
        if (isFirst) {
            ImageLoader.displayRoundedWithError(imageView.context, item, imageView, 0, cornerRadius, 0, RoundedCornersTransformation.CornerType.LEFT)
        } else if (isLast) {
            ImageLoader.displayRoundedWithError(imageView.context, item, imageView, 0, cornerRadius, 0, RoundedCornersTransformation.CornerType.RIGHT)
        } else {
            ImageLoader.displayRoundedWithError(imageView.context, item, imageView, 0, 0, 0, RoundedCornersTransformation.CornerType.LEFT)
        }
    }
}
