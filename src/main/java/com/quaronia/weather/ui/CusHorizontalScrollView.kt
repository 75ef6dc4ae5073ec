/*
 * A HorizontalScrollView that, inside a ViewPager2, decides during each gesture whether the pager
 * may intercept touches. On ACTION_DOWN it blocks interception. On ACTION_MOVE past the touch
 * slop, it releases the gesture to the pager when the drag runs across the pager's axis, or when
 * this view can no longer scroll that way. Otherwise it keeps the gesture. It also keeps a simple
 * id-to-view lookup cache.
 */
package com.quaronia.weather.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class CusHorizontalScrollView : HorizontalScrollView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var touchSlop: Int = 0
    private var downX = 0f
    private var downY = 0f

    // 缓存的view，用于快速获取
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // 获取父布局(ViewPager2)
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the ancestors and returns the nearest ViewPager2, or null if there is none.
        var parent = this.parent as? View
        while (parent != null) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = parent.parent as? View
        }
        return null
    }

    // 判断是否还能向上/下方向滚动
    fun canScrollInDirection(
        orientation: Int,
        delta: Float,
    ): Boolean {
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                // The negated sign turns finger movement into scroll direction. A rightward drag
                // (positive delta) asks whether content can still scroll toward its start (-1).
                canScrollHorizontally(-delta.sign.toInt())
            }
            ViewPager2.ORIENTATION_VERTICAL -> {
                // For a vertical pager, the first child's vertical scrollability is checked, not
                // this view's.
                getChild()?.canScrollVertically(-delta.sign.toInt()) ?: false
            }
            else -> {
                false
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        requestParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    // 监测父布局是否要拦截事件 (调用时机:onInterceptTouchEvent)
    fun requestParentIntercept(ev: MotionEvent) {
        // Re-read on each call from the current context's configuration.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        getParentViewPager()?.let {
            val orientation = it.orientation
            // If nothing can scroll either way along the pager's axis, interception is left
            // entirely to default handling.
            if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
                // 不能向上/下方向滚动，则使用原生事件拦截
                return
            }
            // 除此之外，手动拦截该事件，同时判断策略
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 禁止父layout事件拦截，否则只会执行一次move，并且传递不到子view
                    downX = ev.x
                    downY = ev.y
                    // The request goes to the direct parent and propagates up through the
                    // ancestors to the pager.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = ev.x - downX
                    val deltaY = ev.y - downY
                    val isHorizontalFlag = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // The movement along the pager's axis is halved. For a horizontal pager with
                    // dx=30 and dy=20, absDeltaX=15 < absDeltaY=20, so the move counts as across
                    // the pager.
                    val scaleX = if (isHorizontalFlag) 0.5f else 1f
                    val scaleY = if (isHorizontalFlag) 1f else 0.5f
                    val absDeltaX = Math.abs(deltaX) * scaleX
                    val absDeltaY = Math.abs(deltaY) * scaleY
                    // Nothing is decided until a scaled delta exceeds the slop. With a slop of 8,
                    // a horizontal pager and dx=12, dy=0, the scaled value is 6, so no decision is
                    // made yet.
                    if (absDeltaX > touchSlop || absDeltaY > touchSlop) {
                        if (isHorizontalFlag == (absDeltaY > absDeltaX)) {
                            // 移动方向与pager方向垂直，允许父拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 确保没有滚动到头，再禁止父拦截
                            if (canScrollInDirection(orientation, if (isHorizontalFlag) deltaX else deltaY)) {
                                // This view can still scroll with the drag, so it keeps the
                                // gesture.
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // The drag has reached this view's edge, so the pager may take
                                // over and turn the page.
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    // 返回目标view
    private fun getChild(): View? {
        return if (childCount > 0) {
            // Only the first child is considered the scroll target.
            getChildAt(0)
        } else {
            null
        }
    }

    // 清除缓存
    fun clearViews() {
        // Empties the cache so the next lookups search the hierarchy again.
        viewCache.clear()
    }

    // 获取缓存中的view
    fun findCachedViewById(id: Int): View? {
        // A found view is stored and returned on later calls until clearViews, even if it has
        // since left the hierarchy. Misses are not stored, so an absent id is searched for each
        // time.
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache.put(id, it)
        }
    }
}
