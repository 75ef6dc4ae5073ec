/*
 * Shows a tabbed pager whose channels come from InformationVM rather than a callback. initData
 * asks the view model to load, then collects its channels flow in the fragment's lifecycleScope.
 * Each non-empty emission fills the one lazily created Info2PageAdapter with the view model's
 * loader and that list, re-assigns it to the pager, raises the offscreen limit after half a second
 * and rebuilds the tabs. Tab styling follows one rule: selected tabs are bold at 18dp with a plain
 * View decoration shown, and unselected tabs are normal at 16dp with it hidden.
 */
package com.quaronia.weather.module.main.information

import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentInformationHomeChildBinding
import com.quaronia.weather.module.main.information.adapter.Info2PageAdapter
import com.quaronia.weather.module.main.information.viewmodel.InformationVM
import kotlinx.coroutines.launch

class InformationHomeChildFragment : BaseVBFragment<FragmentInformationHomeChildBinding, InformationVM>()  {

    private val tag = InformationHomeChildFragment::class.java.simpleName
    /**
     * Filled only by onTabSelected, keyed by tab text, with each title recorded once and never
     * removed.
     */
    private val selectedTabs = hashMapOf<String, Boolean>()

    override fun initStatusBar() {
    }

    /**
     * Created on the first non-empty emission and reused by later ones, so its pages belong to
     * this fragment's child FragmentManager.
     */
    private val pageAdapter: Info2PageAdapter by lazy { Info2PageAdapter(childFragmentManager) }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading is requested before collection starts; the collector runs until the fragment's
        // lifecycle is destroyed.
        lazyViewModel.loadInfo()
        lifecycleScope.launch {
            lazyViewModel.channels.collect {
                if (it.isNotEmpty()) {
                    // The !! throws if a non-empty list is emitted while the view model's loader
                    // is still null, so the loader has to be set before channels are published.
                    pageAdapter.setData(lazyViewModel.loader!!, it)
                    // Assigning the adapter again on each emission makes the pager rebuild its
                    // pages from the new data.
                    binding.vpInformation.adapter = pageAdapter
                    binding.vpInformation.postDelayed({
                        // With 8 channels, up to 8 pages are kept on each side of the current one
                        // after the delay, so visited pages are not torn down.
                        binding.vpInformation.offscreenPageLimit = it.size
                    }, DateUtils.SECOND_IN_MILLIS / 2)
                    // The tabs are rebuilt on every emission, because setupWithViewPager recreates
                    // them from the new adapter contents.
                    initTabs()
                }
            }
        }
    }

    private fun initTabs() {
        val vp = binding.vpInformation
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(vp)
        // This also removes the pager-sync listener that setupWithViewPager installed, which is
        // why onTabSelected calls setCurrentItem itself.
        tabLayout.clearOnTabSelectedListeners()
        for (position in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(position)
            tab?.let {
                val customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_information_home_child_tab, null)
                val tvTabTxt = customView.findViewById<TextView>(R.id.tv_tab_txt)
                tvTabTxt.text = it.text
                tvTabTxt.setTypeface(
                    null,
                    if (it.isSelected) Typeface.BOLD else Typeface.NORMAL
                )
                // Sizes are in dp, not sp, so the tab text does not follow the system font scale.
                tvTabTxt.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (it.isSelected) 18f else 16f
                )
                val viewTabSelectDecor =
                    customView.findViewById<View>(R.id.view_tab_select_decor)
                viewTabSelectDecor.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                tab.customView = customView
            }
        }
        tabLayout.addOnTabSelectedListener( object : OnTabSelectedListener {
            override fun onTabSelected(v: TabLayout.Tab?) {
                // A null tab maps to page 0.
                val currentPos = v?.position ?: 0
                vp.setCurrentItem(currentPos)
                v?.let {
                    // Returns from the whole onTabSelected, skipping tabs that have no custom
                    // view.
                    if (it.customView == null) {
                        return
                    }
                    // 选中时的操作
                    val tvTabTxt = it.customView?.findViewById<TextView>(R.id.tv_tab_txt)

                    tvTabTxt?.let { textView ->
                        val tabTxt = v.text.toString()
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        // Only the first selection of a title writes to the map.
                        if (!selectedTabs.containsKey(tabTxt)) {
                            selectedTabs[tabTxt] = true
                        }
                    }
                    val viewTabSelectDecor =
                        it.customView?.findViewById<View>(R.id.view_tab_select_decor)
                    viewTabSelectDecor?.visibility = View.VISIBLE

                }

            }

            override fun onTabUnselected(v: TabLayout.Tab?) {
                v?.let {
                    // Leaves onTabUnselected for a tab without a custom view.
                    if (it.customView == null) {
                        return
                    }
                    val tvTabTxt = it.customView?.findViewById<TextView>(R.id.tv_tab_txt)
                    tvTabTxt?.apply {
                        this.setTypeface(null, Typeface.NORMAL)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                    val viewTabSelectDecor =
                        it.customView?.findViewById<View>(R.id.view_tab_select_decor)
                    viewTabSelectDecor?.visibility = View.GONE
                }
            }

            // Reselection keeps the selected styling, so nothing is done.
            override fun onTabReselected(v: TabLayout.Tab?) {}
        })

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentInformationHomeChildBinding.inflate(inflater, container, false)
}
