/*
 * A base activity that places a subclass layout into the ViewStub of a shared layout, then sets up
 * the screen in a fixed order. onCreate stores the activity as the app context and calls
 * onPreCreate. It then sets activity_base_upload and inflates stubLayoutId into the stub. On
 * Android P and later it goes fullscreen into the display cutout, then runs initStatusBar,
 * initView and initData. View lookups go through an id-keyed cache. onDestroy tears down
 * ImmersionBar and strips drawables from the inflated stub tree. getResources pins the font scale
 * to 1.
 */
package com.quaronia.weather.base

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity : SupportActivity(), ScreenAutoTracker {
    /**
     * lateinit, so getAppContext throws UninitializedPropertyAccessException if it is called
     * before onCreate assigns it.
     */
    private lateinit var appContext: Context
    //缓存视图
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * 0 means no color has been chosen, and initStatusBar then replaces it with the R.color.white
     * resource id.
     */
    private var statusBarColor : Int = 0
    //ViewStub 填充出的视图，销毁时释放
    var stubView : View?= null

    /**
     * Return 0 to skip the stub entirely, in which case stubView stays null and onDestroy releases
     * nothing.
     */
    abstract val stubLayoutId : Int

    abstract fun initData(savedInstanceState: Bundle?)

    open fun onPreCreate() {}

    open fun initView(){}

    fun setAppContext(appContext: Context) {
        this.appContext = appContext
    }

    fun getAppContext(): Context {
        return appContext
    }

    protected open fun getStatusBarColor(): Int {
        return statusBarColor
    }

    /**
     * With no override, getStatusBarColor returns the field, which starts at 0, so the first call
     * passes R.color.white to ImmersionBar. Subclasses override getStatusBarColor to supply their
     * own color resource id.
     */
    open fun initStatusBar() {
        statusBarColor = getStatusBarColor()
        if (statusBarColor == 0) {
            statusBarColor = R.color.white
        }
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .reset()
                .flymeOSStatusBarFontColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(statusBarColor)
                .fitsSystemWindows(true)
                .init()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //赋值全局
        setAppContext(this)

        // Runs before setContentView, so this hook sees no views yet.
        onPreCreate()

        setContentView(R.layout.activity_base_upload)
        // Both lookups hit the same cache entry, so inflate acts on the stub whose layoutResource
        // was just set. inflate replaces the stub in the hierarchy, so it may run only once per
        // activity.
        if(stubLayoutId != 0){
            (findViewCached(R.id.base_view_stub) as ViewStub).layoutResource = stubLayoutId
            stubView = (findViewCached(R.id.base_view_stub) as ViewStub).inflate()
        }

        //异形屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lays content out behind a hidden status bar; SHORT_EDGES lets it extend into the
            // cutout area.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN)
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // 初始化状态通栏
        initStatusBar()

        // initView runs before initData, so data setup can use views already prepared.
        initView()
        initData(savedInstanceState)
    }

    /**
     * Every resource lookup resets fontScale to 1 on the shared configuration, so text ignores the
     * system font-size setting. For example, a user scale of 1.3 is rewritten to 1 before any text
     * is measured.
     */
    override fun getResources() : Resources? {
        val resources = super.getResources()
        // 恢复默认字体大小
        if (resources != null && resources.configuration.fontScale != 1f) {
            val newConfig = resources.configuration
            newConfig.fontScale = 1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    /**
     * 递归释放子View资源，把背景置为空
     */
    protected fun releaseViews(group: ViewGroup) {
        // Walks the tree depth-first and clears each child's background. Nested ViewGroups are
        // recursed into, and ImageViews lose their drawable too. The group passed in keeps its own
        // background.
        val childView = group.childCount
        for (i in 0 until childView) {
            val child = group.getChildAt(i) ?: continue
            child.background = null
            when (child) {
                is ViewGroup -> {
                    releaseViews(child)
                }
                is ImageView -> {
                    child.setImageDrawable(null)
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        // Only a ViewGroup root is walked; a single-view stub layout is left as is.
        if(stubView != null && stubView is ViewGroup){
            releaseViews(stubView!! as ViewGroup)
        }
    }

    /**
     * Misses are not stored, so an id that is absent is searched again on each call. Found views
     * stay cached until clearViewCache runs.
     */
    open fun findViewCached(resId : Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view == null) {
                return null
            }
            viewCache[resId] = view
        }

        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        // Home finishes the activity. Every item, home or not, is tracked and reported as handled,
        // so super's menu handling never runs.
        if (item.itemId == android.R.id.home) {
            finish()
        }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }
}
