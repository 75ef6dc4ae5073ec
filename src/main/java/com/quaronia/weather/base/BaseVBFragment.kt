/*
 * A generic base fragment: the subclass builds its binding in createBinding, and the ViewModel
 * comes from type argument 1, scoped to this fragment. getViewModel instead returns models scoped
 * to the host activity. PQV runs initData once and clears isFirstLaunch. From then on, each RqhWP
 * reapplies the status bar and calls onVisibleAgain. The view cache is cleared in onDestroyView so
 * lookups never return views from a destroyed hierarchy.
 */
package com.quaronia.weather.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import java.lang.reflect.ParameterizedType
import me.yokeyword.fragmentation.SupportFragment
import unnamed.yc3

abstract class BaseVBFragment<VB: ViewBinding, VM: ViewModel> :  SupportFragment(){

    //缓存视图
    open val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    //binding
    lateinit var binding: VB
        /**
         * Assigned only in onCreateView; reading it earlier throws, which isBindingInitialized
         * guards against.
         */
        private set

    //viewmodel
    private val viewModelLazy : Lazy<VM> = lazy {
        // Same precondition as the activity: the direct subclass must pass concrete type
        // arguments, with the ViewModel class second and a no-argument constructor.
        val type = javaClass.genericSuperclass
            ?: throw NullPointerException(yc3.VrWC("", ""))
        val vmClass = (type as ParameterizedType)
            .actualTypeArguments[1] ?: throw NullPointerException(yc3.VrWC("", ""))
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[vmClass as Class<VM>]
    }

    private var viewModelProvider : ViewModelProvider? = null

    val lazyViewModel : VM
        get() = viewModelLazy.value

    /**
     * The provider is built once from requireActivity, which throws if the fragment is not
     * attached. Models come from the activity's store, so every fragment asking for the same class
     * shares one instance.
     */
    fun <T: ViewModel> getViewModel(modelClass: Class<T>) : T{
        if(viewModelProvider == null){
            viewModelProvider = ViewModelProvider(requireActivity())
        }
        return viewModelProvider!![modelClass]
    }

    /**
     * Stays true after onDestroyView, because binding is never reset.
     */
    fun isBindingInitialized() : Boolean{
        return ::binding.isInitialized
    }

    protected var isFirstLaunch = true

    /**
     * 初始化数据
     */
    protected abstract fun initData(savedInstanceState : Bundle?)

    /**
     * 再次处于可见状态时执行
     */
    protected open fun onVisibleAgain() {}

    /**
     * initData runs after super.PQV. Clearing isFirstLaunch afterwards means only later RqhWP
     * calls trigger onVisibleAgain.
     */
    override fun PQV(savedInstanceState: Bundle?) {
        super.PQV(savedInstanceState)
        initData(savedInstanceState)
        isFirstLaunch = false
    }

    /**
     * Status-bar setup is repeated on every call unless isStatusBarEnabled returns false.
     */
    override fun RqhWP () {
        super.RqhWP()
        if (isStatusBarEnabled()) {
            initStatusBar()
        }
        if (!isFirstLaunch) {
            onVisibleAgain()
        }
    }

    /**
     * Transparent bar with dark icons; keyboardEnable lets ImmersionBar adjust the layout for the
     * soft keyboard.
     */
    protected open fun initStatusBar() {
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init()
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    /**
     * A recreated view has new instances, so cached entries from the old one must go.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Searches the fragment's root view, so it returns null before onCreateView or after the view
     * is destroyed.
     */
    open fun findViewCached(resId : Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = this.view?.findViewById(resId)
            if(view == null){
                return null
            }
            viewCache[resId] = view
        }
        return view
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Reads through AppContext rather than the fragment's own context, so the call does not depend
     * on the fragment being attached.
     */
    fun getResString(@StringRes resId : Int): String{
        return AppContext.getInstance().getString(resId)
    }
}
