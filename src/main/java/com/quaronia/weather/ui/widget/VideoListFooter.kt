/*
 * A pull-up footer for SmartRefreshLayout that shows only a loading text. onStateChanged reveals
 * the text when a load starts, and onFinish or setNoMoreData hides it again. Once the layout
 * reports through setNoMoreData that every item is loaded, the stored flag keeps the text hidden
 * for later load attempts.
 */
package com.quaronia.weather.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quaronia.weather.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * The app's default pull-up footer (AppContext.initSmartRefresh): the loading text while more items load, nothing
 * once all are loaded.
 */
class VideoListFooter @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle), RefreshFooter {

    private val tvFooter: TextView

    private var noMoreData = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_list_footer, this, true)
        tvFooter = findViewById(R.id.tv_video_list_footer)
        tvFooter.visibility = View.GONE
    }

    /**
     * Returns true to tell the layout the no-more-data state was taken. The flag only blocks later
     * showings, so turning it off does not show the text again.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) {
            tvFooter.visibility = View.GONE
        }
        return true
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Only the first color is used, as the background; the others are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            setBackgroundColor(colors[0])
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * Returns 0, the milliseconds the layout waits before closing the footer, so it closes as soon
     * as loading ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tvFooter.visibility = View.GONE
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Loading and LoadReleased both count as a load in progress; any other state leaves the
        // text as it is.
        if (!noMoreData && (newState == RefreshState.Loading || newState == RefreshState.LoadReleased)) {
            tvFooter.setText(R.string.loading)
            tvFooter.visibility = View.VISIBLE
        }
    }
}
