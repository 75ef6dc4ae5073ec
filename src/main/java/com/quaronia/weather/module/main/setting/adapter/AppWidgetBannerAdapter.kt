/*
 * Banner adapter that turns a widget-style index into a preview: a static mipmap image for most
 * styles, or a Lottie animation for style 5. Each page inflates item_appwidget_banner, which holds
 * both the ImageView and the LottieAnimationView, and bindData shows exactly one of them.
 */
package com.quaronia.weather.module.main.setting.adapter

import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.quaronia.weather.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AppWidgetBannerAdapter : BaseBannerAdapter<Int>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_appwidget_banner
    }

    /**
     * The data value is the style index, not a resource id, so the banner's list should hold plain
     * numbers such as 0..7.
     */
    override fun bindData(
        holder: BaseViewHolder<Int>,
        data: Int,
        position: Int,
        pageSize: Int
    ) {
        val lavImg = holder.itemView.findViewById<LottieAnimationView>(R.id.lav_appwidget_banner)
        val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_appwidget_banner)
        // Visibility is reset on every bind because holders are recycled. A page that last showed
        // style 5 would otherwise keep the animation visible and the image hidden.
        lavImg.visibility = View.GONE
        ivImg.visibility = View.VISIBLE
        // Each index maps to one preview; for example, 3 shows the 4x2 image and 7 shows the lunar
        // image. Any value outside 0..7 sets no image.
        when (data) {
            0 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_4x3_style1)
            1 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_4x3_style2)
            2 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_4x3_style3)
            3 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_4x2_style1)
            4 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_4x1_style1)
            5 -> {
                // 该样式使用 Lottie 动画展示，隐藏静态图片
                lavImg.playAnimation()
                lavImg.visibility = View.VISIBLE
                ivImg.visibility = View.GONE

            }
            6 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_1x1_style1)
            7 -> holder.setImageResource(R.id.iv_appwidget_banner, R.mipmap.img_appwidget_banner_lunar_style1)
            else -> {

            }
        }

    }
}
