/*
 * Shows information channels as pages of a ViewPager with a matching TabLayout. initData asks the
 * ViewModel to load, then collects its channels flow. Each non-empty emission hands the
 * ViewModel's loader and channel list to the page adapter, attaches the adapter and rebuilds the
 * custom tab views. A selection listener keeps the page, the tab styling and a once-per-name
 * analytics event in step. The visibility callbacks store a start time in the ViewModel and report
 * the visible duration when the fragment is hidden.
 */
package com.quaronia.weather.module.main.information

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentInformation2Binding
import com.quaronia.weather.module.main.information.adapter.Info2PageAdapter
import com.quaronia.weather.module.main.information.viewmodel.InformationVM

import kotlinx.coroutines.launch

import unnamed.SensorsTracker
import unnamed.StringDecoder

class Information2Fragment : BaseVBFragment<FragmentInformation2Binding, InformationVM>() {

    /**
     * Tab names whose first selection has already been reported. Because it is keyed by text, two
     * tabs with the same name share one entry, and only the first selection of either is tracked.
     */
    private val shownTabs = HashMap<String, Boolean>()

    private val tag = Information2Fragment::class.java.simpleName
    private val pageAdapter by lazy { Info2PageAdapter(childFragmentManager) }

    override fun initData(savedInstanceState: Bundle?) {
        lazyViewModel.loadInfo()
        lifecycleScope.launch {
            lazyViewModel.channels.collect { channels ->
                if (channels.isNotEmpty()) {
                    // Assumes the ViewModel's loader is set whenever channels are non-empty; a
                    // null loader throws here.
                    pageAdapter.setData(lazyViewModel.loader!!, channels)
                    binding.vpInformation.adapter = pageAdapter
                    // Applied after a 500 ms delay, this keeps every channel page alive; for
                    // example, five channels give a limit of five.
                    binding.vpInformation.postDelayed({
                        binding.vpInformation.offscreenPageLimit = channels.size
                    }, 500)
                    // Runs on every non-empty emission, so the tabs are rebuilt each time the
                    // channel list changes.
                    setupTabs()
                }
            }
        }
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Start of the visible period, which onSupportInvisible reads back.
        lazyViewModel.lastLoadTime = System.currentTimeMillis()
        SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), 0)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // No report is sent until a start time has been recorded.
        if (lazyViewModel.lastLoadTime > 0) {
            val duration = System.currentTimeMillis() - lazyViewModel.lastLoadTime
            SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), duration)
        }
    }

    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.vpInformation)
        // This also removes the listener that setupWithViewPager installed, so onTabSelected must
        // set the pager's current item itself. It also keeps listeners from piling up across
        // rebuilds.
        binding.tabLayout.clearOnTabSelectedListeners()
        var index = 0
        // The do-while runs at least once. With zero tabs, getTabAt(0) returns null and the body
        // is skipped.
        do {
            val tab = binding.tabLayout.getTabAt(index)
            if (tab != null) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_information_tab, null)
                val tabTextView = view.findViewById<TextView>(R.id.tv_tab_txt)
                tabTextView.text = tab.text
                // Matches the listener below: a selected tab is bold at 20sp with the decor image
                // shown, and the others are normal at 16sp with the image gone.
                tabTextView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (tab.isSelected) 20f else 16f)
                val selectedDecorView = view.findViewById<ImageView>(R.id.iv_tab_select_decor)
                selectedDecorView.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                tab.customView = view
            }
            index++
        } while (index < binding.tabLayout.tabCount)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.vpInformation.currentItem = tab?.position ?: 0
                if (tab != null) {
                    if (tab.customView == null) return
                    val view = tab.customView
                    val tabTextView = view?.findViewById<TextView>(R.id.tv_tab_txt)
                    if (tabTextView != null) {
                        val tabName = tab.text.toString()
                        tabTextView.setTypeface(null, Typeface.BOLD)
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        // Only the first selection of each tab name is reported for this fragment
                        // instance; selecting A, then B, then A again sends two events.
                        if (!shownTabs.containsKey(tabName)) {
                            SensorsTracker.trackOptionalProperty(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + tabName
                            )
                            shownTabs[tabName] = true
                        }
                    }
                    tab.customView?.findViewById<ImageView>(R.id.iv_tab_select_decor)?.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.customView == null) return
                    val view = tab.customView
                    val tabTextView = view?.findViewById<TextView>(R.id.tv_tab_txt)
                    if (tabTextView != null) {
                        tabTextView.setTypeface(null, Typeface.NORMAL)
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                    tab.customView?.findViewById<ImageView>(R.id.iv_tab_select_decor)?.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initStatusBar() {
        // Transparent status bar with light, non-dark status bar text.
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_accent_color)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInformation2Binding {
        return FragmentInformation2Binding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
