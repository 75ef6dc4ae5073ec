/*
 * Sets up an Activity window's status bar as a solid colour, as translucent, or as transparent
 * with the content drawn beneath it. For a CollapsingToolbarLayout inside an AppBarLayout, the bar
 * stays transparent while expanded and takes a scrim colour once collapsed past the layout's
 * trigger. Each setup method sets window flags, turns off fitsSystemWindows down the view chain,
 * grows the Toolbar by getStatusBarHeight once, and registers a listener. That listener calls back
 * into setStatusBarColor or setTransparentStatusBar only when the bar changes state.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

/**
 * 状态栏
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
object StatusBarHelper {

    /**
     * 具备显示渐变功能的CollapsingToolbarLayout，背景为透明色
     */
    fun setupCollapsingTransparent(
        activity: Activity,//activity上下文
        appBarLayout: AppBarLayout,//AppBarLayout
        collapsingToolbarLayout: CollapsingToolbarLayout,//CollapsingToolbarLayout
        toolbar: Toolbar,
        scrimColor: Int//滑动时，状态栏上显示的颜色
    ){
        // The window starts out transparent and non-translucent, so the content can be drawn
        // behind the status bar and the listener can later tint it.
        val window = activity.window
        // 清除透明状态位
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect when this flag is set and FLAG_TRANSLUCENT_STATUS is
        // cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Setting 0 clears any earlier light-icon or layout-fullscreen flags. The listener sets
        // them again when the bar changes state.
        window.decorView.systemUiVisibility = 0

        // This replaces the layout's inset handling with one that passes the insets on untouched,
        // so the layout adds no top inset of its own.
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout){
                view, insets ->  insets
        }

        // The content root must stop fitting system windows so it can extend under the status bar.
        // requestApplyInsets then sends the insets again with the new setting.
        window.findViewById<ViewGroup>(android.R.id.content).run {
            getChildAt(0)?.apply {
                fitsSystemWindows = false
                ViewCompat.requestApplyInsets(this)
            }
        }

        (appBarLayout.parent as View).apply {
            fitsSystemWindows = false
        }

        appBarLayout.apply {
            fitsSystemWindows = false
        }

        toolbar.apply {
            this.fitsSystemWindows = false

            // The tag marks a Toolbar that has already been grown, so repeated setup calls don't
            // add the height twice. For example, with a status bar of 63 px, a height of 150
            // becomes 213 and a top padding of 0 becomes 63.
            if(tag == null) {
                val statusBarHeight = getStatusBarHeight(activity)

                // This cast requires the Toolbar to be a direct child of the
                // CollapsingToolbarLayout.
                val layoutParams = layoutParams as CollapsingToolbarLayout.LayoutParams
                layoutParams.height += statusBarHeight
                this.layoutParams = layoutParams

                setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)

                tag = true
            }
        }

        collapsingToolbarLayout.apply {
            fitsSystemWindows = false
            // The layout must have at least one child, or this call throws.
            getChildAt(0).fitsSystemWindows = false
            // 背景色，滑动的时候状态栏会显示的颜色
            this.setStatusBarScrimColor(scrimColor)
        }

        // The listener sets light status-bar icons and a transparent window background when
        // collapsed.
        appBarLayout.addOnOffsetChangedListener(
            TransparentScrimListener(collapsingToolbarLayout,activity,scrimColor)
        )
    }


    /**
     * 具备渐变功能的CollapsingToolbarLayout
     */
    fun setupCollapsingToolbar(
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        toolbar: Toolbar,
        scrimColor: Int
    ) {

        val window = activity.window
        // 清除透明状态位
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = 0

        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout) {
                view, insets -> insets
        }

        window.findViewById<ViewGroup>(android.R.id.content).run {
            getChildAt(0)?.apply {
                fitsSystemWindows = false
                ViewCompat.requestApplyInsets(this)
            }
        }

        (appBarLayout.parent as View).apply {
            fitsSystemWindows = false
        }

        appBarLayout.apply {
            fitsSystemWindows = false
        }

        collapsingToolbarLayout.apply {
            fitsSystemWindows = false
            getChildAt(0).fitsSystemWindows = false
            // 背景色，滑动的时候状态栏会显示的颜色
            this.setStatusBarScrimColor(scrimColor)
        }

        toolbar.apply {
            this.fitsSystemWindows = false

            if(tag == null) {
                val statusBarHeight = getStatusBarHeight(activity)

                val layoutParams = layoutParams as CollapsingToolbarLayout.LayoutParams
                layoutParams.height += statusBarHeight
                this.layoutParams = layoutParams

                setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)

                tag = true
            }
        }

        // This variant's listener only changes the bar colour and gives up the transparent layout
        // once collapsed.
        appBarLayout.addOnOffsetChangedListener(
            StatusBarScrimListener(collapsingToolbarLayout,activity,scrimColor)
        )
    }

    /**
     * 修改状态栏背景颜色
     */
    fun setStatusBarColor(activity: Activity, color: Int) { // 沉侵状态栏
        val window = activity.window
        window.apply {
            // 清除透明状态位
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
            // Setting 0 also drops layout-fullscreen, so the content is laid out below the
            // coloured bar again.
            decorView.systemUiVisibility = 0
        }

        window.findViewById<ViewGroup>(android.R.id.content).run {
            getChildAt(0)?.apply {
                fitsSystemWindows = false
                ViewCompat.requestApplyInsets(this)
            }
        }
    }


    /**
     * 透明状态栏
     */
    fun setTransparentStatusBar(
        activity: Activity,//activity上下文
        isFullScreen: Boolean,//是否为透明沉倾
        color: Int //透明沉倾下，状态栏颜色
    ) {
        val window= activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // When true, the window draws the bar in the given colour while the layout extends beneath
        // it. When false, the system translucent bar is used and the colour is ignored.
        if (isFullScreen) {
            // 清除透明状态位
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = 0
        }
        window.findViewById<ViewGroup>(android.R.id.content).run {
            getChildAt(0)?.apply {
                fitsSystemWindows = false
                ViewCompat.requestApplyInsets(this)
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // 获得状态栏高度
        val resourceId =
            context.resources.getIdentifier(StringCodec.decode("", ""), StringCodec.decode("", ""), StringCodec.decode("", ""))
        var statusBarHeight = 0
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0 and
        // the Toolbar is not grown.
        statusBarHeight = if (resourceId > 0) {
            context.resources.getDimensionPixelOffset(resourceId)
        } else {
            0
        }
        return statusBarHeight
    }

    /**
     * Tracks whether the bar is shown or hidden, so window changes happen only on a transition and
     * not on every scroll callback.
     */
    class TransparentScrimListener constructor(private val collapsingLayout: CollapsingToolbarLayout,
                                               private val activity: Activity,
                                               private val scrimColor: Int):AppBarLayout.OnOffsetChangedListener{
        private val shownState = 1
        private val hiddenState = 0
        /**
         * This starts equal to hiddenState, so callbacks while still expanded do nothing until the
         * first collapse.
         */
        private var currentState = 0
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The bar counts as collapsed when the offset passes the scrim trigger. For example,
            // with a trigger of 200, an offset of -250 switches to shown and -150 switches to
            // hidden.
            if (abs(verticalOffset) > collapsingLayout.scrimVisibleHeightTrigger) {
                // Toolbar完全显示
                if (currentState != shownState) {
                    currentState = shownState
                    // When handleScrimState returns true, the light-icon and scrim-colour changes
                    // below are skipped, but the state is still recorded.
                    if (ImmersiveUtil.handleScrimState(activity, true)) {
                        return
                    }

                    activity.window.setBackgroundDrawableResource(android.R.color.transparent)
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    activity.window.statusBarColor = scrimColor
                }
            } else {
                // Toolbar完全隐藏了
                if (currentState != hiddenState) {
                    currentState = hiddenState
                    if (ImmersiveUtil.handleScrimState(activity, false)) {
                        // On the hidden path the transparent bar is restored whether or not
                        // handleScrimState returns true.
                        setTransparentStatusBar(activity, true, Color.TRANSPARENT)
                        return
                    }
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

                    // 透明状态栏
                    setTransparentStatusBar(activity, true, Color.TRANSPARENT)
                }
            }
        }

    }


    /**
     * Same state logic as TransparentScrimListener, but with a solid scrimColor bar and default
     * system UI flags when collapsed.
     */
    class StatusBarScrimListener constructor(private val collapsingLayout: CollapsingToolbarLayout,
                                             private val activity: Activity,
                                             private val scrimColor: Int):AppBarLayout.OnOffsetChangedListener{
        private val shownState = 1
        private val hiddenState = 0
        private var currentState = 0
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (abs(verticalOffset) > collapsingLayout.scrimVisibleHeightTrigger) {
                // Toolbar完全显示
                if (currentState != shownState) {
                    currentState = shownState
                    setStatusBarColor(activity, scrimColor)
                }
            } else {
                // Toolbar完全隐藏了
                if (currentState != hiddenState) {
                    currentState = hiddenState
                    // 透明状态栏
                    setTransparentStatusBar(activity, true, Color.TRANSPARENT)
                }
            }
        }
    }
}
