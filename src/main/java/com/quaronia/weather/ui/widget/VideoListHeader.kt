/*
 * A pull-down header for SmartRefreshLayout with a refresh icon and a loading text. While the user
 * drags, onMoving turns the icon with the pull; onStartAnimator then spins it during the refresh,
 * and onFinish stops the spin and resets it. onStateChanged picks the icon and shows the text only
 * while a refresh is released or running. When the refresh ends it switches to the finished icon.
 */
package com.quaronia.weather.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaronia.weather.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * The app's default pull-down header (AppContext.initSmartRefresh): an icon that turns while refreshing and the
 * loading text.
 */
class VideoListHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle), RefreshHeader {

    private val ivLoading: ImageView
    private val tvLoading: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_list_header, this, true)
        ivLoading = findViewById(R.id.iv_header_loading)
        tvLoading = findViewById(R.id.tv_header_loading)
        ivLoading.setImageResource(R.mipmap.ic_home_refreshing)
        tvLoading.visibility = View.GONE
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            setBackgroundColor(colors[0])
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging) {
            // Only a finger drag turns the icon, one full turn per header height. A percent of 0.5
            // gives 180 degrees, and pulling further than the header height turns it past a full
            // turn.
            ivLoading.rotation = percent * 360f
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 7200 degrees over 20 seconds is one turn per second, so a refresh shorter than 20
        // seconds keeps spinning until onFinish stops it.
        ivLoading.animate().rotationBy(360f * 20).setDuration(20_000L).start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The spin must be cancelled before the rotation is reset, or the running animation would
        // keep writing its own rotation.
        ivLoading.animate().cancel()
        ivLoading.rotation = 0f
        // The layout keeps the header open for these 500 milliseconds before closing it.
        return 500
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                ivLoading.setImageResource(R.mipmap.ic_home_refreshing)
                tvLoading.setText(R.string.loading)
                tvLoading.visibility = View.VISIBLE
            }
            RefreshState.RefreshFinish -> {
                ivLoading.setImageResource(R.mipmap.ic_home_refresh_finish)
                tvLoading.visibility = View.GONE
            }
            else -> {
                ivLoading.setImageResource(R.mipmap.ic_home_refreshing)
                tvLoading.visibility = View.GONE
            }
        }
    }
}
