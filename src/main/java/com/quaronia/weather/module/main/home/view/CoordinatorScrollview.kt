/*
 * A NestedScrollView that, as a nested-scroll parent, scrolls itself up to a set limit before a
 * child gets the scroll, and tells a listener when it reaches or leaves that limit. The limit
 * starts at 0 until setMaxScrollY is called. It also caches child views looked up by id.
 */
package com.quaronia.weather.module.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent2
import androidx.core.widget.NestedScrollView

class CoordinatorScrollview : NestedScrollView, NestedScrollingParent2 {

    interface BottomListener {
        fun onReachBottom()
        fun onLeaveBottom()
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    var reachedBottom = false
        private set

    private var maxScrollY: Int = 0

    var bottomListener: BottomListener? = null
    fun checkBottomReached(
        target: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {

        // Reaching needs scrollY to equal the limit exactly, while leaving needs the scroll to
        // move back up.
        if (scrollY == maxScrollY && !reachedBottom) {
            reachedBottom = true
            bottomListener?.onReachBottom()
        } else {
            if (!reachedBottom) return
            if (oldScrollY > scrollY) {
                reachedBottom = false
                bottomListener?.onLeaveBottom()
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts every nested scroll, on any axis and of any type.
        return true
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Example: scrollY 90, limit 100, dy 25 scrolls this view by 10 and reports 10 consumed,
        // leaving 15 for the child.
        if (dy > 0 && scrollY < maxScrollY) {
            val oldScrollY = scrollY
            scrollBy(0, minOf(dy, maxScrollY - scrollY))
            consumed[1] = scrollY - oldScrollY
        }


        if (dy > 0 && scrollY >= maxScrollY && !reachedBottom) {
            reachedBottom = true
            bottomListener?.onReachBottom()
        }

        // Downward dy is not consumed here, so this only fires once this view has already dropped
        // below the limit.
        if (dy < 0 && scrollY < maxScrollY && reachedBottom) {
            reachedBottom = false
            bottomListener?.onLeaveBottom()
        }
    }

    /**
     * A null context throws here.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context!!, attrs, defStyleAttr)

    fun setMaxScrollY(maxScrollY: Int) {
        this.maxScrollY = maxScrollY
    }

    // 清除滚动视图缓存
    fun clearViewCache() {
        viewCache.clear()
    }

    // 获取缓存view
    fun findCachedView(id: Int): View? {
        // Only found views are cached, so a stale view is returned until clearViewCache is called.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
