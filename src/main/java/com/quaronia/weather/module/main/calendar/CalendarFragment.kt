/*
 * Drives a calendar screen: setup wires observers for lunar almanac, zodiac and calculation-list
 * data, then reacts to calendar, scroll and click events by updating the view model and requesting
 * reloads. Date changes flow through the calendar widget's listener. It may first move the
 * selection to the month's first day, last day or today, and otherwise stores year, month, day and
 * time in the view model and loads lunar and zodiac data for them. The view model flags
 * isDataLoaded, isLunarEnabled, isRefreshing and isAdShown carry state between these callbacks and
 * the ad callbacks. A bottom ad slot is loaded only when AdUtils.adsEnabled equals 1 and is shown
 * again when its spacer scrolls into view.
 */
package com.quaronia.weather.module.main.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.databinding.FragmentCalendarBinding
import com.quaronia.weather.module.main.calendar.adapter.CalculateListAdapter
import com.quaronia.weather.module.main.calendar.adapter.CalendarZodiacHoroscopesAdapter
import com.quaronia.weather.module.main.calendar.vm.CalendarViewModel
import com.quaronia.weather.ui.widget.dialog.SelectCalendarDateDialog
import com.quaronia.weather.utils.DateTimeUtils
import unnamed.AdConfig3
import unnamed.AdFailure
import unnamed.AdInfo2
import unnamed.AdLoadCallback
import unnamed.AdPosition
import unnamed.AdViewHolder
import unnamed.AdSlotController
import unnamed.AppPrefs
import unnamed.BaseAdView
import unnamed.CalendarAdView
import unnamed.DateHelper
import unnamed.LogUtils
import unnamed.LunarConverter
import unnamed.SensorsTracker
import unnamed.StringDecoder

class CalendarFragment: BaseVBFragment<FragmentCalendarBinding, CalendarViewModel>(), SelectCalendarDateDialog.OnDateConfirmListener {


    /**
     * Created in loadBottomAd and null when ads are off, so the scroll listener and onAdLoaded
     * reach it through safe calls.
     */
    private var adManager: AdSlotController? = null
    /**
     * Registers observers and listeners first, then starts the initial loads for the current time
     * at the end.
     */
    override fun initData(savedInstanceState: Bundle?) = binding.run {
        // 观察农历日历数据
        lazyViewModel.lunarCalendarLiveData.observe(this@CalendarFragment) {
            tvLunar.text = it.lunarCalendar.yiliDay
            // The date part comes from selectedTimeMillis in the view model, which the calendar
            // listener sets before it starts the lunar load.
            tvLunarDate.text = "${it.lunarCalendar.lunarYmdStr} ${DateTimeUtils.formatDate(lazyViewModel.selectedTimeMillis)}"
            tvYi.text = it.lunarCalendar.dayyi
            tvJi.text = it.lunarCalendar.dayji
        }
        // 观察星座数据获取
        lazyViewModel.zodiacLiveData.observe(this@CalendarFragment) {
            // A null zodiac value leaves the previous zodiac views as they were.
            it?.let {
                tvZodiacName.text = it.zodiacName
                tvZodiacMonth.text = it.zodiacDateRange
                tvZodiacDetail.text = it.zodiacDetail
                ivZodiacIcon.setImageResource(lazyViewModel.getZodiacIcon(it.zodiacName))
                // Every emission builds fresh adapters for all four horoscope lists; only the love
                // list passes true as the second argument.
                rvZodiacComprehensive.adapter = CalendarZodiacHoroscopesAdapter(it.comprehensive)
                rvZodiacWealth.adapter = CalendarZodiacHoroscopesAdapter(it.wealth)
                rvZodiacLove.adapter = CalendarZodiacHoroscopesAdapter(it.love, true)
                rvZodiacCause.adapter = CalendarZodiacHoroscopesAdapter(it.cause)
            }
        }
        // 观察测算列表数据
        lazyViewModel.calculateList.observe(this@CalendarFragment) {
            // An empty list hides the whole calculation section; the view event is tracked on each
            // non-empty emission.
            if (it.isNotEmpty()) {
                rvCalculateList.adapter = CalculateListAdapter(this@CalendarFragment.requireActivity(), it)
                clCalculateList.visibility = View.VISIBLE
                SensorsTracker.trackViewEvent(StringDecoder.decode("", ""))
            } else {
                clCalculateList.visibility = View.GONE
            }
        }
        // 滚动监听
        nsvRoot.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (isSupportVisible) {
                // lineBottom 可见后上报一次统计
                if (!lazyViewModel.isAdShown && isViewVisible(lineBottom)) {
                    // Setting the flag makes this event fire once per view model instead of on
                    // every scroll tick while lineBottom stays visible.
                    lazyViewModel.isAdShown = true
                    SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                // 广告刷新
                if (flBottomAdContainer.isVisible && lazyViewModel.isLunarEnabled && !lazyViewModel.isRefreshing) {
                    if (isViewVisible(spaceBottomAd)) {
                        lazyViewModel.isRefreshing = true
                        // Old ad views are removed before showAd so the container never stacks two
                        // ads.
                        flBottomAdContainer.removeAllViews()
                        adManager?.showAd(this@CalendarFragment.requireActivity())
                    }
                }
            }
        })
        // 回到今天
        ivToday.setOnClickListener {
            // Goes through setDate, so the change listener below does the storing and loading.
            mcCalendar.setDate(DateTimeUtils.currentYear(), DateTimeUtils.currentMonth(), DateTimeUtils.currentDay())
        }
        // 日期选择
        tvCalendarDate.setOnClickListener {
            // Prefilled with the stored selection; the choice comes back through onDateConfirmed
            // on this fragment.
            SelectCalendarDateDialog(requireContext(), lazyViewModel.currentYear, lazyViewModel.currentMonth, lazyViewModel.currentDay, lazyViewModel.yearOptions, lazyViewModel.monthOptions, this@CalendarFragment).show()
            SensorsTracker.trackPageEvent(StringDecoder.decode("", ""))
        }
        // 去修改星座
        ivSetZodiac.setOnClickListener {
            val intent = Intent()
            activity?.let {
                intent.setClass(it, SelectZodiacActivity::class.java)
                it.startActivity(intent)
            }
        }

        // 日历切换监听
        mcCalendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
            val timeMillis = localDate?.toDate()?.time ?: System.currentTimeMillis()
            // timeMillis falls back to the current time when the widget passes no localDate, and
            // day is taken from that value.
            val day = DateTimeUtils.getDayOfMonth(timeMillis)
            // 切换到其他月份时定位到月初或月末
            if (!lazyViewModel.isDataLoaded && !DateTimeUtils.isToday(timeMillis) &&
                    (year != DateTimeUtils.currentYear() || month != DateTimeUtils.currentMonth()) && !(lazyViewModel.currentYear == year && lazyViewModel.currentMonth == month)) {
                // Reached on paging to a month that is neither the current nor the stored one.
                // Paging forward snaps to day 1, paging back to the last day: stored March 10,
                // widget reports April 10, so setDate(year, April, 1) runs and this pass returns
                // without storing or loading.
                val daysInMonth = DateTimeUtils.getDaysInMonth(timeMillis)
                if (lazyViewModel.selectedTimeMillis < timeMillis && day != 1) {
                    mcCalendar.setDate(year, month, 1)
                    return@setOnCalendarChangedListener
                } else if (lazyViewModel.selectedTimeMillis > timeMillis && day != daysInMonth) {
                    mcCalendar.setDate(year, month, daysInMonth)
                    return@setOnCalendarChangedListener
                }
            } else if (!lazyViewModel.isDataLoaded && !(lazyViewModel.currentYear == year && lazyViewModel.currentMonth == month) && year == DateTimeUtils.currentYear() && month == DateTimeUtils.currentMonth() && day != DateTimeUtils.currentDay()) {
                // 切回本月时定位到今天
                mcCalendar.setDate(year, month, DateTimeUtils.currentDay())
                // Paging back into the current month from another month selects today instead of
                // the widget's day, again without loading in this pass.
                return@setOnCalendarChangedListener
            }

            // Reached only when no redirect applied; resetting isDataLoaded here limits a dialog
            // pick to skipping the redirects for this one change.
            lazyViewModel.run {
                isDataLoaded = false
                selectedTimeMillis = timeMillis
                currentYear = year
                currentMonth = month
                currentDay = day
                tvCalendarDate.text = "$year$month"
                ivToday.visibility = if (DateTimeUtils.isToday(timeMillis)) View.GONE else View.VISIBLE
                loadLunarCalendarForDate(localDate.toString())
                loadZodiacData(timeMillis)
                SensorsTracker.trackEvent(StringDecoder.decode("", ""))
            }

        }
        // The first load uses the current time before any calendar change arrives; the header
        // shows year and month written side by side.
        val timeMillis = System.currentTimeMillis()
        val dateStr = "${DateTimeUtils.currentYear()}${DateTimeUtils.currentMonth()}"
        tvCalendarDate.text = dateStr
        lazyViewModel.loadLunarCalendarForTime(timeMillis)
        lazyViewModel.loadCalculateList()
        if (AdUtils.adsEnabled == 1) {
            loadBottomAd()
        }
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Marks when the page became visible; onSupportInvisible reports the time elapsed since
        // then.
        lazyViewModel.zodiacDateTime = System.currentTimeMillis()
        SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), 0L)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Skipped while no start time is set; the value sent is the difference of two
        // System.currentTimeMillis readings.
        if (lazyViewModel.zodiacDateTime > 0) {
            val seconds = System.currentTimeMillis() - lazyViewModel.zodiacDateTime
            SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), seconds)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val dateStr = AppPrefs.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // Reloads only when the stored date string passes DateHelper.isToday.
        if (DateHelper.isToday(dateStr)) {
            lazyViewModel.refresh()
        }
    }

    /**
     * 日期选择 确定回调
     */
    override fun onDateConfirmed(localDateOfSolar: Boolean, year: Int, month: Int, day: Int) {
        // Marks the coming calendar change as dialog-driven so the listener's month-edge redirects
        // are skipped.
        lazyViewModel.isDataLoaded = true
        if (localDateOfSolar) {
            // With localDateOfSolar true the picked values go through LunarConverter and its
            // cYear, cMonth and cDay are set; otherwise the values are set as given.
            val chineseCalendar = LunarConverter.toCalendarInfo(year, month, day)
            binding.mcCalendar.setDate(chineseCalendar.cYear, chineseCalendar.cMonth, chineseCalendar.cDay)
        } else {
            binding.mcCalendar.setDate(year, month, day)
        }
    }

    /**
     * 加载底部广告
     */
    private fun loadBottomAd() {
        val config = AdConfig3().apply {
            container = binding.flBottomAdContainer
            posId = StringDecoder.decode("", "")
            viewFactory = ::createAdView
        }
        adManager = AdSlotController(context, AdPosition(StringDecoder.decode("", "")), config, object : AdLoadCallback() {
            override fun onAdLoaded() {
                // isLunarEnabled turns on scroll-driven redisplay; the ad is shown at once only
                // when the container is already on screen, otherwise the scroll listener shows it
                // once the spacer appears.
                lazyViewModel.isLunarEnabled = true
                binding.flBottomAdContainer.isVisible = true
                if (isViewVisible(binding.flBottomAdContainer)) {
                    // 防止重复出现发生
                    binding.flBottomAdContainer.removeAllViews()
                    adManager?.showAd(this@CalendarFragment.requireActivity())
                }
            }

            override fun onAdFailed(errorMsg: String?) {
                // Like the other failure paths, clears isLunarEnabled and hides the container,
                // which stops the scroll refresh.
                lazyViewModel.isLunarEnabled = false
                binding.flBottomAdContainer.isVisible = false
                LogUtils.log(StringDecoder.decode("", ""), "${StringDecoder.decode("", "")}$errorMsg")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                lazyViewModel.isLunarEnabled = false
                // Clearing isRefreshing allows the next scroll refresh, but the hidden container
                // still blocks it until something shows it again.
                lazyViewModel.isRefreshing = false
                binding.flBottomAdContainer.isVisible = false
            }

            override fun onAdRequestFailed(error: AdFailure?) {
                super.onAdRequestFailed(error)
                lazyViewModel.isLunarEnabled = false
                binding.flBottomAdContainer.isVisible = false
            }

            override fun onAdEmpty() {
                super.onAdEmpty()
                lazyViewModel.isLunarEnabled = false
                binding.flBottomAdContainer.isVisible = false
            }
        })
        adManager?.apply {
            // The controller stays in adManager after these calls; onAdLoaded and the scroll
            // listener still call showAd on it.
            startLoad()
            release()
        }
    }


    private fun isViewVisible(childView: View): Boolean {
        val parent = binding.nsvRoot
        val scrollBounds = Rect()
        parent.getHitRect(scrollBounds)
        // getLocalVisibleRect overwrites scrollBounds with the child's visible part and returns
        // true if any of it is on screen, so partial visibility counts.
        val visible = childView.getLocalVisibleRect(scrollBounds)
        return visible
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCalendarBinding {
        // Inflates with no parent; the container argument is not used.
        return FragmentCalendarBinding.inflate(inflater)
    }

    private fun createAdView(index: Int, context:Context, container: ViewGroup, config: BaseAdView<*>): AdViewHolder {
        // index and config are ignored; each call returns a new CalendarAdView in the given
        // container.
        return CalendarAdView(context, container, StringDecoder.decode("", ""))
    }
}
