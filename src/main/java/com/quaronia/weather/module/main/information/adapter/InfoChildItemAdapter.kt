/*
 * Shows a feed of InfoItem rows from a single item layout that holds five sub-layouts. For each
 * row, convert finds a type code from the item's type name and image count, shows only the
 * matching sub-layout and passes it to one of five bind methods. Each bind method fills the title
 * and author, reports an impression through the item, loads a rounded cover or a nested image
 * list, and sends taps on the row to item.onClick. Taps on the delete icon go to onDeleteClick
 * with the row's position, so the host must set that callback to handle them.
 */
package com.quaronia.weather.module.main.information.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.InfoItem
import unnamed.StringDecoder

/**
 *
 * 资讯信息流 Item
 *
 */
class InfoChildItemAdapter(var channel: String) : BaseQuickAdapter<InfoItem, BaseViewHolder>(R.layout.item_info_parent) {

    companion object {

        /**
         * These codes only choose which sub-layout convert shows; they are not RecyclerView view
         * types, since the adapter inflates one layout.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_INFO_SINGLE_IMAGE = 2
        const val TYPE_INFO_MULTI_IMAGE = 3
        const val TYPE_AD_SINGLE_IMAGE = 4
        const val TYPE_AD_MULTI_IMAGE = 5

        /**
         * getItemType compares these against item.type.name.
         */
        val INFO_TYPE_NAME = StringDecoder.decode("", "")
        val AD_TYPE_NAME = StringDecoder.decode("", "")
        val VIDEO_TYPE_NAME = StringDecoder.decode("", "")


    }

    /**
     * Worked out once per adapter, in pixels, and used as the corner radius for every cover image.
     */
    private val cornerRadius = DensityUtils.dp2px(4f)

    /**
     * Does nothing until the host sets it; it gets the position saved when the row was bound.
     */
    var onDeleteClick: (clickPosition: Int) -> Unit = {}

    /**
     * Branch order matters: an exact single-image check comes before each ">= 1" check, so the
     * multi-image codes only catch two or more images. For example, an ad with 3 images fails the
     * first branch and gets TYPE_AD_MULTI_IMAGE. An ad or article with no images, or an unknown
     * type name, gets 0.
     */
    private fun getItemType(position: Int): Int {
        val item = data[position]
        return when {
            item.type.name == AD_TYPE_NAME && item.images.size == 1 -> {
                //广告单图
                TYPE_AD_SINGLE_IMAGE
            }
            item.type.name == AD_TYPE_NAME && item.images.size >= 1 -> {
                //广告多图
                TYPE_AD_MULTI_IMAGE
            }
            item.type.name == INFO_TYPE_NAME && item.images.size == 1 -> {
                //文章单图
                TYPE_INFO_SINGLE_IMAGE
            }
            item.type.name == INFO_TYPE_NAME && item.images.size >= 1 -> {
                //文章多图
                TYPE_INFO_MULTI_IMAGE
            }
            // Videos match on type name alone, whatever their image count.
            item.type.name == VIDEO_TYPE_NAME -> {
                //视频
                TYPE_VIDEO
            }
            else -> 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: InfoItem?) {
        if (item == null) return
        // The type is looked up again from data using the holder's current layout position.
        val type = getItemType(holder.layoutPosition)
        // All five visibilities are set on every bind because holders are reused; otherwise a
        // holder last used for a video would keep its video layout showing. Code 0 hides all five
        // and matches no branch below, so the row shows empty.
        holder.getView<View>(R.id.layout_video).isVisible = type == TYPE_VIDEO
        holder.getView<View>(R.id.layout_ad_multi_image).isVisible =
            type == TYPE_AD_MULTI_IMAGE
        holder.getView<View>(R.id.layout_ad_single_image).isVisible =
            type == TYPE_AD_SINGLE_IMAGE
        holder.getView<View>(R.id.layout_info_single_image).isVisible =
            type == TYPE_INFO_SINGLE_IMAGE
        holder.getView<View>(R.id.layout_info_multi_image).isVisible =
            type == TYPE_INFO_MULTI_IMAGE
        val layoutPosition = holder.layoutPosition
        when (type) {
            TYPE_VIDEO -> bindVideo(
                holder.getView<View>(R.id.layout_video) as ViewGroup,
                item,
                layoutPosition
            )
            TYPE_AD_SINGLE_IMAGE -> bindAdSingleImage(
                holder.getView<View>(R.id.layout_ad_single_image) as ViewGroup,
                item,
                layoutPosition
            )
            TYPE_AD_MULTI_IMAGE -> bindAdMultiImage(
                holder.getView<View>(R.id.layout_ad_multi_image) as ViewGroup,
                item,
                layoutPosition
            )
            TYPE_INFO_SINGLE_IMAGE -> bindInfoSingleImage(
                holder.getView<View>(R.id.layout_info_single_image) as ViewGroup,
                item,
                layoutPosition
            )
            TYPE_INFO_MULTI_IMAGE -> bindInfoMultiImage(
                holder.getView<View>(R.id.layout_info_multi_image) as ViewGroup,
                item,
                layoutPosition
            )
        }
    }

    /**
     * The cover comes from coverUrl rather than images, and author and time are joined with a
     * decoded separator.
     */
    private fun bindVideo(container: ViewGroup, item: InfoItem, position: Int) {
        container.findViewById<TextView>(R.id.tv_title).text = item.title
        container.findViewById<TextView>(R.id.tv_author).text = item.author + StringDecoder.decode("", "") + item.time
        item.onImpression(container)
        loadImage(container.findViewById(R.id.iv_cover), item.coverUrl)
        container.setOnClickListener {
            item.onClick(it)
        }
        container.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick.invoke(position)
        }
    }

    private fun bindAdSingleImage(container: ViewGroup, item: InfoItem, position: Int) {
        container.findViewById<TextView>(R.id.tv_title).text = item.title
        // A null author is shown as empty text.
        container.findViewById<TextView>(R.id.tv_author).text = item.author ?: ""
        // first() cannot fail here because this type is only chosen for exactly one image.
        loadImage(container.findViewById(R.id.iv_cover), item.images.first())
        item.onImpression(container)
        container.setOnClickListener {
            item.onClick(it)
        }
        container.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick.invoke(position)
        }
    }

    private fun bindAdMultiImage(
        container: ViewGroup,
        item: InfoItem,
        position: Int
    ) {
        container.findViewById<TextView>(R.id.tv_title).text = item.title
        container.findViewById<TextView>(R.id.tv_author).text = item.author ?: ""
        item.onImpression(container)
        val rv = container.findViewById<RecyclerView>(R.id.rv_image_list)
        // Every bind creates a new adapter, which replaces the one left on the reused
        // RecyclerView.
        val imageListAdapter = InfoMultiImageAdapter()
        rv.adapter = imageListAdapter
        imageListAdapter.setNewData(item.images)
        container.setOnClickListener {
            item.onClick(it)

        }
        container.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick.invoke(position)
        }
    }

    private fun bindInfoSingleImage(container: ViewGroup, item: InfoItem, position: Int) {
        container.findViewById<TextView>(R.id.tv_title).text = item.title
        // Unlike the ad bindings, the author is set with no null fallback.
        container.findViewById<TextView>(R.id.tv_author).text = item.author
        loadImage(container.findViewById(R.id.iv_cover), item.images.first())
        item.onImpression(container)
        container.setOnClickListener {
            item.onClick(it)
        }
        container.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick.invoke(position)
        }
    }

    private fun bindInfoMultiImage(container: ViewGroup, item: InfoItem, position: Int) {
        container.findViewById<TextView>(R.id.tv_title).text = item.title
        container.findViewById<TextView>(R.id.tv_author).text = item.author
        item.onImpression(container)
        val rv = container.findViewById<RecyclerView>(R.id.rv_image_list)
        val imageListAdapter = InfoMultiImageAdapter()
        rv.adapter = imageListAdapter
        // Shows multiImages, while the type choice counted images, so the number of pictures shown
        // may not match the image count that picked this layout.
        imageListAdapter.setNewData(item.multiImages)
        container.setOnClickListener {
            item.onClick(it)
        }
        container.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDeleteClick.invoke(position)

        }
    }

    /**
     * 加载圆角图片
     */
    private fun loadImage(imageView: ImageView, url: String) {
        // Rounds all four corners with cornerRadius.
        ImageLoader.displayRoundedWithError(
            imageView.context, url, imageView, 0,
            cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL
        )
    }
}
