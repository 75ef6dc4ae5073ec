/*
 * Drives the settings screen: a swipeable banner of home-screen widget styles whose title and
 * indicator follow the selected page, plus rows that open other screens, pin a widget or send
 * tracking events. initData fills the banner from the view model's order list and shows the first
 * entry's title. It then wires the click, scroll and page-change listeners. The view model holds
 * the shared state: order maps a page index to a widget style code, position holds the code of the
 * current page, and two flags make each scroll exposure event fire once.
 */
package com.quaronia.weather.module.main.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.quaronia.weather.AppContext
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivitySettingBinding
import com.quaronia.weather.module.appwidget.AppwidgetSolutionActivity
import com.quaronia.weather.module.appwidget.HowToAddAppwidgetActivity
import com.quaronia.weather.module.main.addcity.vm.SettingVM
import com.quaronia.weather.module.main.comment.CommentActivity
import com.quaronia.weather.module.main.feedback.WeatherFeedbackActivity
import com.quaronia.weather.module.main.setting.adapter.AppWidgetBannerAdapter
import com.quaronia.weather.module.main.setting.adapter.AppWidgetBannerIndicatorAdapter

import unnamed.AgreementNavigator
import unnamed.AppBootstrap
import unnamed.DeviceInfoReporter
import unnamed.LocationStore
import unnamed.RomDetector
import unnamed.ServiceLocator
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.UserPreferences
import unnamed.AuditSwitch
import unnamed.WeatherAbnormalConfig
import unnamed.WeatherWidgetManager

/**
 * binding and lazyViewModel are not declared here and are used as members inherited through
 * BaseVBFragment.
 */
class SettingFragment :
    BaseVBFragment<ActivitySettingBinding, SettingVM>() {

    /**
     * Both adapters belong to the fragment instance, not the view, so the same adapters are reused
     * when the view is rebuilt.
     */
    private val bannerAdapter by lazy { AppWidgetBannerAdapter() }
    private val indicatorAdapter by lazy { AppWidgetBannerIndicatorAdapter() }

    /**
     * initViews runs before bindListeners, so the banner data and the first title exist before any
     * listener can fire.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        bindListeners()
    }

    private fun initViews() {
        // The same list feeds the pager and the indicator, so page N and indicator item N always
        // refer to the same style code.
        val list = lazyViewModel.order
        binding.bvpAppwidget.run {
            RsP(lifecycle)
            W5C(bannerAdapter)
            vSk()
            YyY(list)
        }
        indicatorAdapter.setNewData(list)

        // Starting at page 0 sets position to order[0] before any swipe, so order must hold at
        // least one entry or updateTitle throws.
        var index = 0
        updateTitle(index)

        binding.tvVersion.text = LocationStore.versionName
        // The comment row and its divider are hidden only when the audit switch is on and not
        // hidden; every other combination shows them.
        binding.tvComment.isVisible = !(AuditSwitch.isAuditOn() && !AuditSwitch.isHidden())
        binding.lineComment.isVisible = !(AuditSwitch.isAuditOn() && !AuditSwitch.isHidden())

        binding.rvAppwidgetBannerIndicator.adapter = indicatorAdapter

        // The widget worker is queued again each time the view is initialised.
        WeatherWidgetManager.enqueueWidgetWorker()

        SensorsTracker.trackOptionalProperty(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // A null last city makes the comparison false, so the feedback row shows only for an
        // auto-located city when the abnormal type equals 1.
        binding.tvFeedback.isVisible =
            LocationMgr.lastAddedCity?.isAutoLocated() == true && WeatherAbnormalConfig.getAbnormalType() == 1
        binding.lineFeedback.isVisible =
            LocationMgr.lastAddedCity?.isAutoLocated() == true && WeatherAbnormalConfig.getAbnormalType() == 1
    }


    private fun bindListeners() {
        // INVISIBLE keeps the back icon's layout space, unlike isVisible = false, which would
        // collapse it.
        binding.ivBack.isInvisible = true
        // activity?.let skips the launch when the fragment is no longer attached.
        binding.tvHowToAddAppwidget.setOnClickListener {
            val intent = Intent()
            activity?.let {
                intent.setClass(it, HowToAddAppwidgetActivity::class.java)
                it.startActivity(intent)
            }
        }

        binding.tvAddAppwidget.setOnClickListener {
            // Only these four ROM variants take the direct pin path; any other device gets the
            // same how-to guide as the button above.
            val isValid =
                RomDetector.isRomVariant6() || RomDetector.isRomVariant8() || RomDetector.isRomVariant9() || RomDetector.isRomVariant4()
            if (!isValid) {
                val intent = Intent()
                activity?.let {
                    intent.setClass(it, HowToAddAppwidgetActivity::class.java)
                    it.startActivity(intent)
                }
            } else {
                // position holds the style code set by updateTitle, not the page index. For
                // example, with order [3, 0, …] on page 0, position is 3 and the 4x2 widget is
                // pinned. Codes outside 0..7 do nothing.
                when (lazyViewModel.position) {
                    0 -> {
                        WeatherWidgetManager.pinWidget4x3Style1()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    1 -> {
                        WeatherWidgetManager.pinWidget4x3Style2()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    2 -> {
                        WeatherWidgetManager.pinWidget4x3Style3()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    3 -> {
                        WeatherWidgetManager.pinWidget4x2Style1()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    4 -> {
                        WeatherWidgetManager.pinWidget4x1Style1()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    5 -> {
                        WeatherWidgetManager.pinWidget2x2Style1()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    6 -> {
                        WeatherWidgetManager.pinWidget1x1Style1()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                    7 -> {
                        WeatherWidgetManager.pinLunarWidget()
                        SensorsTracker.trackEvent(
                            content = StringDecoder.decode("", "")
                        )
                    }

                }
            }
        }

        binding.tvAppwidgetSolution.setOnClickListener {
            val intent = Intent()
            activity?.let {
                intent.setClass(it, AppwidgetSolutionActivity::class.java)
                it.startActivity(intent)
            }
        }

        binding.clSetRemindTime.setOnClickListener {
            val intent = Intent()
            activity?.let {
                intent.setClass(it, RemindSettingActivity::class.java)
                it.startActivity(intent)
            }
        }

        binding.tvComment.setOnClickListener {
            // Device info is reported before CommentActivity starts. requireContext throws if the
            // fragment is detached, unlike the activity?.let launches.
            DeviceInfoReporter.reportBaseOnly(requireContext())
            startActivity(Intent(requireContext(), CommentActivity::class.java))
            SensorsTracker.trackEvent(content = StringDecoder.decode("", ""))
        }

        binding.tvPrivacy.setOnClickListener {
            // The navigator is looked up on each tap, and a null result makes the tap do nothing.
            // The application context is passed, not the activity.
            ServiceLocator.get(AgreementNavigator::class.java)?.openPrivacy(AppContext.getContext()
            )
        }
        binding.tvAgreement.setOnClickListener {
            ServiceLocator.get(AgreementNavigator::class.java)?.openAgreement(AppContext.getContext()
            )
        }
        binding.tvClearInfo.setOnClickListener {
            // This row shares the app through AppBootstrap, using the host activity.
            AppBootstrap.shareApp(requireActivity())
        }
        binding.tvFeedback.setOnClickListener {
            // A boolean extra set to true is attached before the target class is set.
            val intent =
                Intent().putExtra(StringDecoder.decode("", ""), true)
            activity?.let { fragment ->
                intent.setClass(fragment, WeatherFeedbackActivity::class.java)
                fragment.startActivity(intent)
            }
            SensorsTracker.trackEvent(content = StringDecoder.decode("", ""))
        }

        // Reports the first exposure of each section once while scrolling
        binding.nsvRoot.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            if (!lazyViewModel.isEnabled && isChildVisible(binding.tvVersionText)) {
                // The flag is set before tracking, so the event is sent once while the view model
                // keeps it. The return stops this callback from also checking feedback, which
                // waits for the next scroll event.
                lazyViewModel.isEnabled = true
                SensorsTracker.trackOptionalProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return@OnScrollChangeListener
            }
            // This is checked only on scroll events where the version text was already reported or
            // is not visible.
            if (!lazyViewModel.isChecked && isChildVisible(binding.tvFeedback)) {
                lazyViewModel.isChecked = true
                SensorsTracker.trackOptionalProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        })

        // Each page change updates position and the title first, then moves the indicator
        // highlight, keeping all three in step with the pager.
        binding.bvpAppwidget.ygV(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTitle(position)
                indicatorAdapter.setSelectedIndex(position)
                SensorsTracker.trackEvent(StringDecoder.decode("", ""))
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // The two preference values are joined with no separator. They are re-read on every
        // resume, so values changed while the screen was away show on return.
        val name = "${UserPreferences.name}${UserPreferences.token}"
        binding.tvRemindTime.text = name
    }

    private fun updateTitle(position: Int) {
        // This maps the page index to a style code, and an index outside order throws.
        lazyViewModel.position = lazyViewModel.order[position]

        // A code outside 0..7 leaves the previous title in place.
        when (lazyViewModel.position) {
            0 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            1 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            2 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            3 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            4 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            5 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            6 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }

            7 -> {
                binding.tvAppwidgetTitle.text = StringDecoder.decode("", "")
            }
        }
    }


    /**
     * Returns true when any part of the child is on screen. getLocalVisibleRect writes the child's
     * visible area into rect.
     */
    private fun isChildVisible(childView: View): Boolean {
        val rect = Rect()
        binding.nsvRoot.getHitRect(rect)
        return childView.getLocalVisibleRect(rect)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps no view alive past the destroyed view hierarchy.
        clearViewCache()
    }

    /**
     * Keyed by view id. An entry is added only when a view was found.
     */
    override val viewCache = mutableMapOf<Int, View?>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ActivitySettingBinding = ActivitySettingBinding.inflate(inflater, container, false)

    override fun findViewCached(id: Int): View? {
        // The return null inside getOrPut leaves the function without storing anything, so a
        // missing id is looked up again on the next call instead of caching null.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

}
