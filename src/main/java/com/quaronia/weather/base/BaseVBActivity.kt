/*
 * A generic base activity that resolves its view binding and ViewModel from the concrete
 * subclass's two type arguments by reflection. Both are created lazily: the binding on its first
 * read inside onCreate, and the ViewModel on first access. onCreate calls onPreInit, sets the
 * binding root as content, and applies cutout and status-bar setup. It then calls initView,
 * initListener and initData. One LoadingDialog instance is shared by the showLoading variants and
 * dismissLoading. The back key and onBack both route through handleBack.
 */
package com.quaronia.weather.base

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.ui.widget.LoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.yokeyword.fragmentation.SupportActivity
import kotlinx.coroutines.Dispatchers
import unnamed.yc3

abstract class BaseVBActivity<VB : ViewBinding,VM : ViewModel> :  SupportActivity(){
    //缓存视图
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    private var statusBarColor : Int = 0
    var loadingDialog: LoadingDialog? = null

    /**
     * Requires the class directly extending this one to give concrete type arguments. Argument 0
     * must be the binding class, otherwise the ParameterizedType cast or index fails at first
     * access.
     */
    val binding: VB by lazy {
        val type = javaClass.genericSuperclass
                ?: throw NullPointerException(yc3.VrWC("", ""))
        val vbClass = (type as ParameterizedType)
                .actualTypeArguments[0] ?: throw NullPointerException(yc3.VrWC("", ""))
        // the binding's inflate(LayoutInflater), found by its form: its name is a hidden string
        val inflate = (vbClass as Class<*>).declaredMethods.first {
                it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
        }
        inflate.invoke(this, layoutInflater) as VB
    }

    /**
     * Argument 1 is the ViewModel class. NewInstanceFactory needs a public no-argument
     * constructor, and the instance is scoped to this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    private val viewModelLazy : Lazy<VM> = lazy {
        val type = javaClass.genericSuperclass
            ?: throw NullPointerException(yc3.VrWC("", ""))
        val vmClass = (type as ParameterizedType)
            .actualTypeArguments[1] ?: throw NullPointerException(yc3.VrWC("", ""))
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[vmClass as Class<VM>]
    }

    val viewModel: VM
        get() = viewModelLazy.value

    open fun initStatusBar() {
        statusBarColor = getStatusBarColor()
        if (statusBarColor == 0) {
            statusBarColor = R.color.white
        }
        //设置共同沉浸式样式
        ImmersionBar.with(this).reset()
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(statusBarColor)
            .fitsSystemWindows(true).init()
    }

    protected open fun getStatusBarColor(): Int {
        return statusBarColor
    }

    /**
     * Returns early on a finishing or destroyed activity so no dialog is attached to a dead
     * window. Otherwise the dialog is created once, its text and cancel flags are refreshed on
     * every call even while it is showing, and show runs only if it is hidden.
     */
    protected open fun showLoading(text: String?, canCancel: Boolean, canCancelOnTouch: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        } else if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showText = text
        loadingDialog?.canCancel = canCancel
        loadingDialog?.canCancelOnTouch = canCancelOnTouch

        if (!loadingDialog!!.isShowing()) {
            loadingDialog?.show()
        }
    }

    /**
     * A single flag drives both canCancel and canCancelOnTouch. showDefaultLoading and
     * showLoadingText pass true, so those dialogs can be dismissed by back and by an outside
     * touch.
     */
    open fun showLoading(text: String?, canCancelOnTouch: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        } else if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        loadingDialog?.showText = text
        loadingDialog?.canCancel = canCancelOnTouch
        loadingDialog?.canCancelOnTouch = canCancelOnTouch

        if (!loadingDialog!!.isShowing()) {
            loadingDialog!!.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is first read, so this hook comes before any view exists.
        onPreInit()
        // First read of binding, which triggers the reflective inflate.
        setContentView(binding.root)
        //异形屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN)
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // 初始化状态通栏
        initStatusBar()

        // The order is fixed: views first, then listeners, then data, so initData can rely on
        // both.
        initView()
        initListener()
        initData()
    }

    open fun onPreInit() {}

    open fun initView() {}

    open fun initListener() {}

    /** Back (key, toolbar or a screen's own back button); screens override it, e.g. to close a drawer first. */
    open fun handleBack() {
        Gzk()
    }

    open fun onBack() = handleBack()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = handleBack()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    /**
     * The AutoSize density conversion is dispatched onto the main dispatcher, so it runs after
     * this call returns. The font scale is then pinned to 1 synchronously, as in the non-binding
     * base activity.
     */
    override fun getResources() : Resources? {
        val resources = super.getResources()

        lifecycleScope.launch(Dispatchers.Main) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        // 恢复默认字体大小
        if (resources != null && resources.configuration.fontScale != 1f) {
            val newConfig = resources.configuration
            newConfig.fontScale = 1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Does nothing unless the dialog is showing. After dismissing, it drops the reference so the
     * next showLoading builds a new dialog, while a created but hidden dialog is kept.
     */
    open fun dismissLoading() {
        if (isFinishing || isDestroyed || !isLoadingShowing()) {
            return
        }
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun showDefaultLoading() {
        showLoading(getString(R.string.loading), true)
    }

    open fun showLoadingText(text: String?) {
        showLoading(text, true)
    }

    /**
     * Absent ids are not cached and are looked up again on the next call.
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

    open fun isLoadingShowing() : Boolean{
        return loadingDialog != null && loadingDialog!!.isShowing
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        val retVal : Boolean
        // Home calls Gzk and is reported as handled. Other items go to super first, and every item
        // is tracked after it is handled.
        if (item.itemId == android.R.id.home) {
            Gzk()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            retVal = true
        } else {
            retVal = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
        return retVal
    }

}
