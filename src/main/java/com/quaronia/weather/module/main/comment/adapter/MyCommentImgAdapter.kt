/*
 * Shows each image string as an ImageView with all four corners rounded, loaded through
 * ImageLoader.
 */
package com.quaronia.weather.module.main.comment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.DensityUtils
import unnamed.ImageLoader

class MyCommentImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_img) {
    /**
     * 8dp converted to pixels once per adapter instance and reused for every row.
     */
    private val cornerRadius = DensityUtils.dp2px(8f)

    override fun convert(holder: BaseViewHolder, s: String) {
        // Loads with the row's own context and the precomputed radius.
        ImageLoader.displayRoundedWithError(holder.itemView.context, s, holder.getView<ImageView>(R.id.iv_image), 0, cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)
    }
}
