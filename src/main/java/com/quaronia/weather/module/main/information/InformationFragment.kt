/*
 * Shows a pager of content channels with a custom-styled tab strip. initData builds a config that
 * carries this fragment as its InfoCallback and attaches it to ContentSdk. When onChannelsLoaded
 * receives a non-empty list, it installs an InformationPagerAdapter, later raises the pager's
 * offscreen limit, and rebuilds the tabs. initTabs has to run after the adapter is set, because
 * the tabs come from the adapter's pages. Its listener keeps one styling rule: the selected tab is
 * bold at 20sp with its decoration shown, and every other tab is normal at 16sp with the
 * decoration hidden.
 */
package com.quaronia.weather.module.main.information

import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentInformationBinding
import com.quaronia.weather.module.main.information.adapter.InformationPagerAdapter
import unnamed.ContentConfigBuilder
import unnamed.ContentSdk
import unnamed.FragmentProvider
import unnamed.InfoCallback
import unnamed.StringDecoder

class InformationFragment : BaseVBFragment<FragmentInformationBinding, ViewModel>(), InfoCallback {

    /**
     * Keyed by tab text and only ever added to, so once a title has been selected its entry stays
     * true, and tabs with the same title share one entry.
     */
    private val selectedTabs = hashMapOf<String, Boolean>()

    override fun initData(savedInstanceState: Bundle?) {
        //配置信息流功能
        val configBuilder = ContentConfigBuilder.create(StringDecoder.decode("", ""))
            .setCallback(this)
            .setKey("")
            .build()
        // Attaching needs a Context, so it happens in initData rather than at construction; the
        // config passes this fragment on as its callback.
        ContentSdk.getConfig().attach(requireContext(), configBuilder)
    }

    /**
     * Stays null until the first non-empty channel list arrives, and is replaced by each later
     * one.
     */
    private var pagerAdapter: InformationPagerAdapter? = null

    private fun initTabs() {
        val vp = binding.vpInformation
        val tabLayout = binding.tabLayout
        // This rebuilds the tabs from the adapter's pages, so the custom views set below apply to
        // these new tabs.
        tabLayout.setupWithViewPager(vp)
        // Besides old listeners from an earlier initTabs call, this also removes the pager-syncing
        // listener that setupWithViewPager added, so the listener below has to move the pager
        // itself.
        tabLayout.clearOnTabSelectedListeners()
        for (position in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(position)
            tab?.let {
                val customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_information_tab, null)
                val tvTabTxt = customView.findViewById<TextView>(R.id.tv_tab_txt)
                tvTabTxt.text = it.text
                // The initial style matches the listener's rule, so the tab that is already
                // selected starts out bold at 20sp with its decoration visible.
                tvTabTxt.setTypeface(
                    null,
                    if (it.isSelected) Typeface.BOLD else Typeface.NORMAL
                )
                tvTabTxt.setTextSize(
                    COMPLEX_UNIT_SP,
                    if (it.isSelected) 20f else 16f
                )
                val ivTabSelectDecor =
                    customView.findViewById<ImageView>(R.id.iv_tab_select_decor)
                ivTabSelectDecor.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                tab.customView = customView
            }
        }
        tabLayout.addOnTabSelectedListener( object : OnTabSelectedListener {
            override fun onTabSelected(v: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                val currentPos = v?.position ?: 0
                vp.setCurrentItem(currentPos)
                v?.let {
                    // A non-local return that leaves onTabSelected entirely, so tabs without a
                    // custom view are not styled.
                    if (it.customView == null) {
                        return
                    }
                    // 选中时的操作
                    val tvTabTxt = it.customView?.findViewById<TextView>(R.id.tv_tab_txt)

                    tvTabTxt?.let { textView ->
                        val tabTxt = v.text.toString()
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setTextSize(COMPLEX_UNIT_SP, 20f)
                        // The containsKey check keeps the first recorded value instead of writing
                        // it again.
                        if (!selectedTabs.containsKey(tabTxt)) {
                            selectedTabs[tabTxt] = true
                        }
                    }
                    val ivTabSelectDecor =
                        it.customView?.findViewById<ImageView>(R.id.iv_tab_select_decor)
                    ivTabSelectDecor?.visibility = View.VISIBLE

                }

            }

            override fun onTabUnselected(v: TabLayout.Tab?) {
                v?.let {
                    if (it.customView == null) {
                        // Returns from onTabUnselected, leaving a tab without a custom view
                        // untouched.
                        return
                    }
                    val tvTabTxt = it.customView?.findViewById<TextView>(R.id.tv_tab_txt)
                    tvTabTxt?.apply {
                        this.setTypeface(null, Typeface.NORMAL)
                        this.setTextSize(COMPLEX_UNIT_SP, 16f)
                    }
                    val ivTabSelectDecor =
                        it.customView?.findViewById<ImageView>(R.id.iv_tab_select_decor)
                    ivTabSelectDecor?.visibility = View.GONE
                }
            }

            // Reselecting changes nothing, because the tab is already styled as selected.
            override fun onTabReselected(v: TabLayout.Tab?) {}
        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            flymeOSStatusBarFontColor(R.color.color_f6)
            statusBarDarkFont(false)
            transparentStatusBar()
        }.init()
    }

    override fun onChannelsLoaded(loader: FragmentProvider, channels: MutableList<String>?) {
        // A null or empty list leaves the pager and tabs exactly as they were.
        if (channels == null || channels.isEmpty()) {
            return
        }
        pagerAdapter = InformationPagerAdapter(childFragmentManager, loader, channels).apply {
            binding.vpInformation.adapter = this
        }

        // 500 ms after the adapter is set, the limit becomes the channel count; with 6 channels,
        // up to 6 pages are kept on each side of the current one, so every created page stays
        // alive.
        binding.vpInformation.postDelayed({
            binding.vpInformation.offscreenPageLimit = channels.size
        }, DateUtils.SECOND_IN_MILLIS / 2)

        // Called only after the adapter is assigned, because setupWithViewPager reads its pages.
        initTabs()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentInformationBinding.inflate(inflater)

    override fun onSelected(channel: String?) {

    }
}
