/*
 * Drives the settings screen: taps open other screens, a widget banner pager chooses which widget
 * the add button pins, scroll position fires one-time tracking events, and version-check results
 * change the version row. selectBannerPage turns a pager index into a widget id through
 * viewModel.order and stores it in viewModel.position, which the add-widget tap then reads.
 * initData builds the pager and indicator from that same order, then selects page 0 so a position
 * exists before any swipe. The viewModel flags isEnabled and isChecked make each scroll event fire
 * once, and onResume refreshes the remind-time text.
 */
package com.quaronia.weather.module.main.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.crash.CrashLogActivity
import com.quaronia.weather.AppContext
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivitySettingBinding
import com.quaronia.weather.module.appwidget.AppwidgetSolutionActivity
import com.quaronia.weather.module.appwidget.HowToAddAppwidgetActivity
import com.quaronia.weather.module.main.addcity.vm.SettingVM
import com.quaronia.weather.module.main.comment.CommentActivity
import com.quaronia.weather.module.main.feedback.WeatherFeedbackActivity
import com.quaronia.weather.module.main.setting.adapter.AppWidgetBannerAdapter
import com.quaronia.weather.module.main.setting.adapter.AppWidgetBannerIndicatorAdapter
import com.quaronia.weather.module.versionupdate.VersionUpdateDialog
import unnamed.AppBootstrap
import unnamed.AppChannel
import unnamed.AuditSwitch
import unnamed.DeviceInfoReporter
import unnamed.LocationStore
import unnamed.RomDetector
import unnamed.SensorsTracker
import unnamed.ServiceLocator
import unnamed.UserPreferences
import unnamed.WeatherAbnormalConfig
import unnamed.WeatherWidgetManager
import unnamed.WebNavigator
import unnamed.WebRouter
import unnamed.setOnDebouncedClick

class SettingActivity : BaseVBActivity<ActivitySettingBinding, SettingVM>() {
    /**
     * Uses dark status-bar icons over a transparent bar, so the screen's own background shows
     * behind the status bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvHowToAddAppwidget.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, HowToAddAppwidgetActivity::class.java)
            startActivity(intent)
        }
        // A long press on tvMore opens the crash log. Returning true consumes the press so the
        // view does not go on to handle it further.
        binding.tvMore.setOnLongClickListener {
            val intent = Intent();
            intent.setClass(this, CrashLogActivity::class.java);
            startActivity(intent);
            return@setOnLongClickListener true;
        }
        // On the ROM variants checked here, the widget is pinned directly; on any other ROM the
        // how-to guide opens instead.
        binding.tvAddAppwidget.setOnClickListener {
            if (RomDetector.isRomVariant6()
                || RomDetector.isRomVariant8()
                || RomDetector.isRomVariant9()
                || RomDetector.isRomVariant4()
            ) {
                // position holds a widget id from order, not the pager index. For example, with
                // order [3, 0, ...] and the pager on page 0, position is 3 and the 4x2 widget is
                // pinned. A value outside 0..7 matches no branch, so the tap does nothing.
                when (viewModel.position) {
                    0 -> {
                        WeatherWidgetManager.pinWidget4x3Style1(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    1 -> {
                        WeatherWidgetManager.pinWidget4x3Style2(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    2 -> {
                        WeatherWidgetManager.pinWidget4x3Style3(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    3 -> {
                        WeatherWidgetManager.pinWidget4x2Style1(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    4 -> {
                        WeatherWidgetManager.pinWidget4x1Style1(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    5 -> {
                        WeatherWidgetManager.pinWidget2x2Style1(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    6 -> {
                        WeatherWidgetManager.pinWidget1x1Style1(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                    7 -> {
                        WeatherWidgetManager.pinLunarWidget(true)
                        SensorsTracker.trackWithOptionalValue(null, "")
                    }
                }
            } else {
                val intent = Intent();
                intent.setClass(this, HowToAddAppwidgetActivity::class.java);
                startActivity(intent);
            }
        }
        binding.tvAppwidgetSolution.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, AppwidgetSolutionActivity::class.java)
            startActivity(intent)
        }
        binding.clSetRemindTime.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, RemindSettingActivity::class.java)
            startActivity(intent)
        }
        binding.tvComment.setOnClickListener {
            // Sends base device info before the comment screen opens.
            DeviceInfoReporter.reportBaseOnly(this)
            startActivity(Intent(this, CommentActivity::class.java))
            SensorsTracker.trackWithOptionalValue(null, "")
        }
        binding.tvPrivacy.setOnClickListener {
            // The ?. call skips opening the page when no WebNavigator is registered.
            val service = ServiceLocator.get(WebNavigator::class.java)
            service?.openPrivacy(AppContext.context)
        }
        binding.tvAgreement.setOnClickListener {
            val service = ServiceLocator.get(WebNavigator::class.java)
            service?.openAgreement(AppContext.context)
        }
        binding.tvClearInfo.setOnClickListener {
            // Despite the view's name, this tap only calls AppBootstrap.shareApp.
            AppBootstrap.shareApp(this)
        }
        binding.tvFeedback.setOnClickListener {
            // Passes a boolean true extra to the feedback screen.
            val intent = Intent().putExtra("", true)
            intent.setClass(this, WeatherFeedbackActivity::class.java)
            startActivity(intent)
            SensorsTracker.trackWithOptionalValue(null, "")
        }
        // Runs on every scroll of nsvRoot. Each viewModel flag lets its tracking event fire at
        // most once while that viewModel lives.
        val onScrollChangeListener = object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (!viewModel.isEnabled && isViewVisible(binding.tvVersionText)) {
                    viewModel.isEnabled = true
                    SensorsTracker.trackOptionalProperty("", "")
                    // Returning here means that, on the scroll that first reveals the version
                    // text, the feedback check waits for a later scroll even if both views are
                    // visible.
                    return
                }
                if (!viewModel.isChecked && isViewVisible(binding.tvFeedback)) {
                    viewModel.isChecked = true
                    SensorsTracker.trackOptionalProperty("", "")
                }
            }

        }
        binding.nsvRoot.setOnScrollChangeListener(onScrollChangeListener)

        // Each page change updates the title, viewModel.position and the indicator together, so
        // the add-widget tap always matches the page on screen.
        binding.bvpAppwidget.ygV(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectBannerPage(position)

                mAppWidgetBannerIndicatorAdapter.setSelectedIndex(position)

                SensorsTracker.trackWithOptionalValue("", null)
            }
        })

        // This is the default tap on the version text. Any config emitted later replaces it.
        binding.tvVersionText.setOnDebouncedClick {
            WebRouter.open("", this)
        }


        // Each emitted config shows the new-version dot and swaps the version-text tap so it opens
        // the update dialog for that config.
        viewModel.configLiveData.observe(this) { config ->
            binding.tvVersion.text = ""
            binding.viewNewVersionDot.visibility = View.VISIBLE
            binding.tvVersionText.setOnDebouncedClick {
                VersionUpdateDialog(
                    this,
                    config,
                    "",
                    false
                ).showPopupWindow()
            }
        }


    }

    override fun initData() {
        // order is read once and shared by the pager, the indicator and selectBannerPage, so a
        // page index maps to the same widget id everywhere.
        val order = viewModel.order
        binding.bvpAppwidget.apply {
            this.setLifecycleRegistry(lifecycle)
            this.setAdapter(mAppWidgetBannerAdapter)
            this.vSk()
            this.YyY(order)
        }

        mAppWidgetBannerIndicatorAdapter.setNewData(order)

        // Sets position and title for the first page, so the add-widget tap has a value before the
        // user swipes. order must not be empty, or order[0] throws.
        selectBannerPage(0)

        binding.tvVersion.text = LocationStore.getAppVersion()

        // The comment entry and its divider line appear only when audit is enabled and no review
        // is in progress.
        binding.tvComment.visibility = if (
            AuditSwitch.isAuditEnabled() && !AuditSwitch.isReviewing()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.lineComment.visibility = if (
            AuditSwitch.isAuditEnabled() && !AuditSwitch.isReviewing()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.rvAppwidgetBannerIndicator.adapter = mAppWidgetBannerIndicatorAdapter

        // Enqueues the widget worker each time initData runs.
        WeatherWidgetManager.enqueueWidgetWorker()
        SensorsTracker.trackOptionalProperty("", "")

        // 为“意见反馈”做显示策略
        when (AppChannel.getChannelName()) {
            "", "" -> {
                binding.tvFeedback.visibility = if (
                    LocationMgr.lastAddedCity?.isAuto_2() == true &&
                    WeatherAbnormalConfig.getState() == 1
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.lineFeedback.visibility = if (
                    LocationMgr.lastAddedCity?.isAuto_2() == true &&
                    WeatherAbnormalConfig.getState() == 1
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                binding.tvFeedback.visibility = if (
                    LocationMgr.lastAddedCity?.isAuto_2() == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.lineFeedback.visibility = if (
                    LocationMgr.lastAddedCity?.isAuto_2() == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // The check's result arrives through the configLiveData observer set up in initListener.
        viewModel.checkVersion()
    }

    /**
     * getHitRect fills rect with the scroll view's bounds. getLocalVisibleRect then fills rect
     * with the child's visible part and returns true if any of the child is on screen; that return
     * value is the result.
     */
    private fun isViewVisible(childView: View): Boolean {
        val rect = Rect()
        binding.nsvRoot.getHitRect(rect)
        return childView.getLocalVisibleRect(rect)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so changes made in RemindSettingActivity show up when the user
        // comes back.
        binding.tvRemindTime.text = buildString {
            append(UserPreferences.name)
            append("")
            append(UserPreferences.token)
        }
    }

    private fun selectBannerPage(position: Int) {
        // Turns the pager index into a widget id through order. The index must lie within order,
        // or this throws. The title is then chosen by widget id, not by page.
        viewModel.position = viewModel.order[position];
        when (viewModel.position) {
            0 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            1 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            2 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            3 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            4 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            5 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            6 -> {
                binding.tvAppwidgetTitle.text = ""
            }
            7 -> {
                binding.tvAppwidgetTitle.text = ""
            }
        }
    }

    /**
     * Both adapters are created lazily on first use, which happens in initData and in the page
     * callback.
     */
    private val mAppWidgetBannerAdapter by lazy { AppWidgetBannerAdapter() }
    private val mAppWidgetBannerIndicatorAdapter by lazy { AppWidgetBannerIndicatorAdapter() }
}
