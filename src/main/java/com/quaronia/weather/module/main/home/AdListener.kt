/*
 * Reacts to the home page's top ad lifecycle by showing or hiding the container layout and driving
 * the fragment. On a show failure or close, the container is only hidden. On a failed load, it
 * logs and hides the container, then falls back to loading the hourly bottom ad. On a successful
 * load, it shows and empties the container and, for a single banner, aligns it with
 * lineTopAdContainer. It then asks the fragment's topAdPresenter to show the ad and also loads the
 * hourly bottom ad.
 */
package com.quaronia.weather.module.main.home

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaronia.weather.common.AdUtils
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.LogUtils
import unnamed.StringDecoder

/**
 * Home 页顶部广告加载回调。
 * 持有 fragment 引用以访问顶部广告相关成员。
 */
class AdListener(
    private val layout: FrameLayout,
    private val fragment: HomeChildFragment
) : AdLoadCallback() {

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        layout.visibility = View.GONE
    }

    override fun onAdShowed() {
        super.onAdShowed()
        // The scroll limit is recomputed only once the ad is actually displayed, not when it
        // finishes loading.
        fragment.updateScrollLimit()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        layout.visibility = View.GONE
    }

    override fun onAdFailed(message: String?) {
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + AdConfig.localeKey + StringDecoder.decode("", "") + message
        )
        layout.visibility = View.GONE
        // Both the failure path and the success path end by requesting the hourly bottom ad.
        fragment.loadHourlyBottomAd()
    }

    override fun onAdLoaded() {
        layout.visibility = View.VISIBLE
        // Clears views left from an earlier load before the presenter shows the new ad.
        if (layout.childCount != 0) {
            layout.removeAllViews()
        }
        // The top margin is copied from lineTopAdContainer's current top only when bannerCount is
        // exactly 1; before the first layout that top is 0.
        if (AdUtils.bannerCount == 1) {
            val lineTopAdContainer = fragment.binding.lineTopAdContainer
            val top = lineTopAdContainer.top
            // The container must sit in a ConstraintLayout; other params types fail the cast, and
            // missing params throw.
            val layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams?
                ?: throw NullPointerException(StringDecoder.decode("", ""))
            layoutParams.topMargin = top
            layout.apply { setLayoutParams(layoutParams) }
        }
        val py = fragment.topAdPresenter
        // With no presenter nothing is shown, but the bottom ad request below still runs.
        py?.showAd(fragment.requireActivity())
        fragment.loadHourlyBottomAd()
    }

}
