/*
 * Base fragment that builds its view from a subclass-supplied ViewBinding, creates a ViewModel
 * from its own second type argument, and runs loadData once on the first onResume. After that,
 * each onSupportVisible calls lazyLoad, and firstLoad is the flag that links the two paths. It
 * also styles the status bar and caches view lookups until onDestroyView.
 */
package com.quaronia.weather.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

abstract class BaseVBViewPager2LazyFragment<VB : ViewBinding, VM : ViewModel> : SupportFragment() {
    lateinit var binding: VB
        private set
    protected var activityViewModelProvider: ViewModelProvider? = null
    protected var cachedViews = mutableMapOf<Int, View>()
    /**
     * Builds the activity-scoped provider on first use and then reuses it, so the ViewModel is
     * shared with anything else bound to the same activity; requireActivity throws if the fragment
     * is not attached.
     */
    protected open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (this.activityViewModelProvider == null) this.activityViewModelProvider =
            ViewModelProvider(requireActivity())
        return this.activityViewModelProvider!!.get(modelClass)
    }


    /**
     * The concrete class must extend this one directly with concrete type arguments, and VM must
     * have a no-arg constructor for NewInstanceFactory.
     */
    val viewModel: VM by lazy {
        // The ViewModel class is the second type argument of the direct superclass
        @Suppress("UNCHECKED_CAST")
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(viewModelClass)
    }

    protected var firstLoad = true

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (isLazyEnabled()) {
            initImmersionBar()
        }
        // Skipped until onResume has run loadData and cleared firstLoad, so the first showing is
        // not loaded twice.
        if (!firstLoad) {
            lazyLoad()
        }
    }

    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            loadData()
            firstLoad = false
        }
    }

    protected abstract fun loadData()

    protected open fun lazyLoad() {

    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected open fun isLazyEnabled(): Boolean = true

    protected open fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Lets subclasses check before touching binding, since reading it before onCreateView throws.
     */
    protected val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    protected open fun findCachedView(resId: Int): View? {
        var view = cachedViews[resId]
        if (view == null) {
            // Only hits are cached; null comes back when there is no view yet or the id is absent.
            view = this.view?.findViewById(resId) ?: return null
            cachedViews[resId] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
