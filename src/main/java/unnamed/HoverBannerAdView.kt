/*
 * Ad holder that uses the same hover feed layout as HoverAdView and finds its views by id in that
 * layout. configureBanner sets an ImageBannerRender built on the banner container as the holder's
 * render.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quaronia.weather.R

/**
 * 横幅模板广告 ViewHolder
 */
class HoverBannerAdView(mContext: Context?, viewGroup: ViewGroup,var position: String) : AdViewHolder(mContext, viewGroup) {
    override fun getLayoutId(): Int {
        return R.layout.adstyle_flow_home_hover
    }

    override fun getAppNameView(): TextView {
        return itemView.findViewById(R.id.app_name)
    }

    override fun getDescriptionView(): TextView {
        return itemView.findViewById(R.id.tvDesc)
    }

    /**
     * This holder supplies no extra image view.
     */
    override fun getExtraImageView(): ImageView? {
        return null
    }
    /**
     * The close button, ad tag, banner image and click button are declared nullable, unlike the
     * name, description, container and root views.
     */
    override fun getCloseButton(): View? {
        return itemView.findViewById(R.id.ivAdClose);
    }

    override fun getAdTagView(): ImageView? {
        return itemView.findViewById(R.id.ivAdtag);
    }

    override fun getBannerContainer(): ViewGroup {
        return itemView.findViewById(com.quaronia.base.R.id.advanced_view_container);
    }

    override fun getBannerImage(): ImageView? {
        return itemView.findViewById(com.quaronia.base.R.id.iv_banner);
    }

    override fun getAdRootView(): View {
        return itemView.findViewById(R.id.ad_root_view);
    }

    override fun getClickAdButton(): TextView? {
        return itemView.findViewById(R.id.tv_click_ad_btn)
    }

    override fun configureBanner() {
        setRender(ImageBannerRender(bannerContainer).apply {
            imageStyle = 1
            videoMode = 0
        })
    }
}
