/*
 * Shows one city's weather page inside a ViewPager2 and keeps its state in HomeChildViewModel.
 * onCreate copies the fragment arguments into the view model and loads cached weather.
 * onViewCreated sets up views, click handlers and LiveData observers, and each observer binds its
 * own part of the data into the layout: real-time weather, the 24-hour chart, life indices, the
 * 15-day forecast, warnings and the 40-day trend. Ads are loaded through AdSlotController in a
 * chain: a loaded or failed hourly bottom ad starts the life-index ad, which then starts the
 * bottom ad; a rain alert starts the top ad. Scrolling the root view reports one-time module
 * exposures, slides the fixed top ad out and back, and adds the information fragment when needed.
 */
package com.quaronia.weather.module.main.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VolumeUtils
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBViewPager2LazyFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentHomeChildBinding
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import com.quaronia.weather.model.db.weather.MojiLifeIndexDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.module.main.alert.AlertDetailActivity
import com.quaronia.weather.module.main.feedback.WeatherFeedbackActivity
import com.quaronia.weather.module.main.fifteendays.FifteenDaysDetailActivity
import com.quaronia.weather.module.main.home.adapter.HomeFifteenDayChartAdapter
import com.quaronia.weather.module.main.home.adapter.HomeFifteenDayListAdapter
import com.quaronia.weather.module.main.home.view.CoordinatorScrollview
import com.quaronia.weather.module.main.home.vm.HomeChildViewModel
import com.quaronia.weather.module.main.information.InformationHomeChildFragment
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.main.main.bean.MojiLifeIndex
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem
import com.quaronia.weather.module.main.main.vm.MainVM
import com.quaronia.weather.module.main.raindistribution.RainDistributionActivity
import com.quaronia.weather.module.main.weathericon.WeatherIconActivity
import com.quaronia.weather.ui.widget.dialog.MojiLifeIndexDialog
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch
import unnamed.AdConfig
import unnamed.AdConfig3
import unnamed.AdFailure
import unnamed.AdLoadCallback
import unnamed.AdPosition
import unnamed.AdSlotController
import unnamed.AirQualityUtils
import unnamed.AppBootstrap
import unnamed.AppPrefs
import unnamed.AqiFormatter
import unnamed.AuditSwitch
import unnamed.HoverBannerAdView
import unnamed.BottomAdView
import unnamed.DensityUtils
import unnamed.FeedAdView
import unnamed.LifeIndexAdView
import unnamed.LogUtils
import unnamed.PageTracer
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.TextHelper
import unnamed.WeatherAbnormalConfig
import unnamed.WeatherIcons
import unnamed.handle
import kotlin.math.abs

/**
 * Implements View.OnClickListener so that many views can share the single onClick, which
 * dispatches on the view id; the base class supplies binding, viewModel, the lazy-load hooks and
 * the support-visibility callbacks used below.
 */
class HomeChildFragment : BaseVBViewPager2LazyFragment<FragmentHomeChildBinding, HomeChildViewModel>(),
    View.OnClickListener {

    /**
     * Controller for the ad under the 24-hour chart. It is assigned in loadHourlyBottomAd and torn
     * down in onDestroy, and its callbacks start the life-index ad.
     */
    private var hourlyBottomAdPresenter: AdSlotController? = null
    /**
     * Controller for the ad above the life indices. It is created only from the hourly bottom ad's
     * loaded or failed callbacks, so it stays null when that ad never reports either result.
     */
    private var lifeIndexAdPresenter: AdSlotController?= null

        /**
         * Holds the latest slide-back animation started by slideTopAdIn; each new slide-in
         * replaces it.
         */
        private var topAdInAnimator: Animator? = null

    /**
     * Controller for the top ad. The rain-alert observer loads the top ad only while this is null,
     * so at most one top-ad load happens per fragment instance.
     */
    var topAdPresenter: AdSlotController? = null
        /**
         * Holds the latest slide-out animation started by slideTopAdOut; each new slide-out
         * replaces it.
         */
        private var topAdOutAnimator: Animator? = null

    /**
     * Controller for the bottom ad. loadBottomAd assigns a fresh controller on every call, and it
     * can be called both from runDelayedLoad and from the life-index ad callbacks, so this field
     * holds whichever controller was created last.
     */
    private var bottomAdPresenter: AdSlotController? = null


    companion object {
        @JvmField
        val ARG_KEY = StringDecoder.decode("", "")
        @JvmField
        val ARG_POSITION = StringDecoder.decode("", "")
        @JvmField
        val ARG_CITY_CODE = StringDecoder.decode("", "")
        @JvmField
        val ARG_DETAIL_PLACE = StringDecoder.decode("", "")
        @JvmField
        val ARG_LATITUDE = StringDecoder.decode("", "")
        @JvmField
        val ARG_LONGITUDE = StringDecoder.decode("", "")
        @JvmField
        val ARG_SET_WARN = StringDecoder.decode("", "")



        /**
         * Builds a page for one city by packing its list position, city code, place text,
         * coordinates and warning flag into the arguments Bundle. Arguments set this way are
         * restored by the framework when the fragment is recreated, so onCreate can always read
         * them back.
         */
        fun newInstance(
            position: Int,
            cityCode: String,
            location: String,
            latitude: String,
            longitude: String,
            isSetWarn: Boolean
        ): HomeChildFragment {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""), position)
            bundle.putString(StringDecoder.decode("", ""), cityCode)
            bundle.putString(StringDecoder.decode("", ""), location)
            bundle.putString(StringDecoder.decode("", ""), latitude)
            bundle.putString(StringDecoder.decode("", ""), longitude)
            bundle.putBoolean(StringDecoder.decode("", ""), isSetWarn)
            // The fragment is created with the no-argument constructor and gets its data only from
            // the Bundle, which is the form the framework needs when it re-instantiates fragments.
            val fragment = HomeChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The chart and list adapters are created on first use and kept for the fragment's lifetime.
     * Both receive the same 15-day list in bindFifteenDays.
     */
    private val chartAdapter by lazy { HomeFifteenDayChartAdapter() }

    private val listAdapter by lazy { HomeFifteenDayListAdapter() }

    /**
     * The activity-scoped MainVM is shared by every page in the pager. This page only posts its
     * bottom-reached state to it through onBottomReached.
     */
    private val mainVM by lazy {
        getActivityViewModel(MainVM::class.java)
    }

    /**
     * Inflates without a parent. The base class is responsible for attaching the root to the
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeChildBinding {
        return FragmentHomeChildBinding.inflate(inflater)
    }

    /**
     * Copies the arguments into the view model before anything reads them. A missing Bundle or key
     * falls back to 0, an empty string or false, so a fragment created without newInstance still
     * gets non-null fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.position = arguments?.getInt(ARG_POSITION, 0) ?: 0
        viewModel.cityCode = arguments?.getString(ARG_CITY_CODE).orEmpty()
        viewModel.detailPlace = arguments?.getString(ARG_DETAIL_PLACE).orEmpty()
        viewModel.latitude = arguments?.getString(ARG_LATITUDE).orEmpty()
        // The `?: ""` gives the same result as orEmpty on the lines above it.
        viewModel.longitude = arguments?.getString(ARG_LONGITUDE) ?: ""
        viewModel.isSetWarn = arguments?.getBoolean(ARG_SET_WARN, false) ?: false
        // This runs only after every argument has been copied, so whatever city fields the cache
        // load reads already belong to this page.
        viewModel.loadWeatherCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Records a trace mark once the base class has produced the root view.
        PageTracer.trace(StringDecoder.decode("", ""))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two trace marks surround setupViews and initListeners, so the time between them
        // covers view setup plus the registration of every observer.
        PageTracer.trace(StringDecoder.decode("", ""))
        setupViews()
        initListeners()
        PageTracer.trace(StringDecoder.decode("", ""))
    }

    /**
     * Left empty. Data arrives from the cache loaded in onCreate, from the observers registered in
     * initListeners, and from the refresh scheduled in lazyLoad.
     */
    override fun loadData() {
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Schedules a network refresh 2 seconds after the page is first lazily loaded. If the page
        // becomes invisible within those 2 seconds, onSupportInvisible removes the runnable, so
        // swiping past a page quickly does not refresh it.
        binding.root.postDelayed(refreshRunnable, 2000L)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time this page becomes visible, it re-sends its own bottom-reached state to the
        // shared MainVM, replacing the state left there by the page that was shown before.
        checkScrollBottom()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Stops any weather speech and cancels a refresh that has not run yet when the page leaves
        // the screen.
        viewModel.pausePlayback()
        binding.root.removeCallbacks(refreshRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls are needed because any of the four controllers may never have been created;
        // for example, the top ad exists only after a rain alert with the switch on.
        topAdPresenter?.destroyInternal()
        hourlyBottomAdPresenter?.destroyInternal()
        bottomAdPresenter?.destroyInternal()
        lifeIndexAdPresenter?.destroyInternal()
    }

    /**
     * Jumps the root scroll view to the top without animation.
     */
    fun scrollToTop() {
        binding.nsvRoot.scrollTo(0, 0)
    }

    /**
     * Handles every view registered with setOnClickListener(this). The auto-track call at the end
     * runs for every click, including ids that fall into the else branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_24hour_tips -> {
                val intent = Intent()
                activity?.let {
                    intent.setClass(it, WeatherIconActivity::class.java)
                    it.startActivity(intent)
                }
            }

            // Switches to tab 2 only when the host is MainActivity; with any other host the click
            // does nothing.
            R.id.cl_air_quality -> {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).switchTab(2)
                }
            }

            // The two speech views share one branch: one is shown while idle and the other while
            // playing, as set by onSpeechStateChanged.
            R.id.iv_speech,
            R.id.lav_speech -> {
                // 音量低于三成时提示用户调高音量
                if (VolumeUtils.getVolume(AudioManager.STREAM_MUSIC) <
                    VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC) * 0.3f
                ) {
                    // The tip is hidden again after 3 seconds. Checking visibility first keeps
                    // repeated taps from stacking extra hide timers while the tip is already
                    // shown. Example: with a maximum volume of 15 the threshold is 4.5, so volume
                    // 4 shows the tip and volume 5 does not.
                    if (binding.tvVoiceTips.visibility != View.VISIBLE) {
                        binding.tvVoiceTips.visibility = View.VISIBLE
                        binding.tvVoiceTips.postDelayed({
                            binding.tvVoiceTips.visibility = View.GONE
                        }, 3000L)
                    }
                }
                // Playback is started whether or not the low-volume tip was shown.
                viewModel.playWeatherSound()
            }

            // The today area opens the detail screen with startByCity, while the tomorrow area
            // below uses startByPlace; both pass the same city code and place.
            R.id.space_today_weather -> {
                FifteenDaysDetailActivity.startByCity(
                    requireContext(),
                    viewModel.cityCode,
                    viewModel.detailPlace
                )
                
            }
            R.id.space_tomorrow_weather -> {
                FifteenDaysDetailActivity.startByPlace(
                    requireContext(),
                    viewModel.cityCode,
                    viewModel.detailPlace
                )
                
            }
            // Toggles the 15-day list between 7 rows and all rows. The expanded flag is read here
            // and flipped only at the end of the branch, so the branch taken reflects the state
            // before the tap.
            R.id.tv_fifteen_day_list_more -> {
                val rvParams = binding.rvFifteenDayList.layoutParams
                if (viewModel.isFifteenDayListExpanded) {
                    // Collapsing fixes the list at 350dp and gives the adapter only the first
                    // seven days; take(7) returns the whole list when it has fewer than seven
                    // entries.
                    rvParams.height = SizeUtils.dp2px(350f)
                    val list = viewModel.forecast15DayList
                    listAdapter.setNewData(list.take(7))
                    binding.tvFifteenDayListMore.text =
                        StringDecoder.decode("", "")
                    binding.tvFifteenDayListMore
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_fifteen_day_list_more_down,
                            0
                        )
                } else {
                    // The 20 is added in pixels after the dp conversion. Example: at density 3,
                    // 750dp becomes 2250px, and the height set is 2270px.
                    rvParams.height = SizeUtils.dp2px(750f) + 20
                    val list = viewModel.forecast15DayList
                    listAdapter.setNewData(list)
                    binding.tvFifteenDayListMore.text =
                        StringDecoder.decode("", "")
                    binding.tvFifteenDayListMore
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.mipmap.ic_fifteen_day_list_more_up,
                            0
                        )
                }
                // Assigning layoutParams again is what makes the RecyclerView lay itself out at
                // the new height.
                binding.rvFifteenDayList.layoutParams = rvParams
                // The flipped flag is also read by bindFifteenDays, so data that arrives later
                // keeps the length the user chose.
                viewModel.isFifteenDayListExpanded = !viewModel.isFifteenDayListExpanded
            }
            // The 15-day detail frame opens the same screen as the today area, through
            // startByCity.
            R.id.fl_15days_detail -> {
                FifteenDaysDetailActivity.startByCity(
                    requireContext(),
                    viewModel.cityCode,
                    viewModel.detailPlace
                )
                
            }
            // Switches to tab 1 only when the host is MainActivity.
            R.id.tv_40days_detail -> {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).switchTab(1)
                }
            }
            else -> Unit
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Runs 2 seconds after the lazy load. The location-based page first clears its cached warning
     * data and takes its city info from LocationMgr's last added city; any other page refreshes
     * with the city fields it already has.
     */
    private val refreshRunnable = Runnable {
        if (viewModel.isLocationCity) {
            viewModel.earlyWarningWeather = null
            viewModel.alertFutureData = null
            refreshWeatherData(LocationMgr.getLastAddedCity())
        } else {
            refreshWeatherData(null)
        }
    }

    /**
     * Refreshes only while the fragment is attached and the base class reports lazy loading as
     * enabled; otherwise the call is ignored. A null response keeps the current city fields, and a
     * non-null one overwrites them through applyCityInfo before the refresh.
     */
    fun refreshWeatherData(response: CityResponse?) {
        if (isAdded && isLazyEnabled()) {
            if (response != null) applyCityInfo(response)
            lifecycleScope.launch { }
            viewModel.refreshData()
        }
    }

    /**
     * 顶部悬浮广告向左滑出，停留后再滑回。
     */
    fun slideTopAdOut() {
        // Slides the fixed top ad 80dp to the left over 800ms and dims it to 60% alpha when the
        // slide starts. When the slide ends, slideTopAdIn is scheduled for 2.5 seconds later. The
        // caller sets isTopAdSlidOut first, so a second scroll event cannot start another
        // slide-out while this cycle is running.
        val animator = ObjectAnimator.ofFloat(
            binding.flTopAdContainerFixed,
            View.TRANSLATION_X,
            0f,
            SizeUtils.dp2px(-80f).toFloat()
        )
        animator.duration = 800
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.flTopAdContainerFixed.alpha = 0.6f
            }
            override fun onAnimationEnd(animation: Animator) {
                    binding.flTopAdContainerFixed.postDelayed({
                    slideTopAdIn()
                }, 2500L)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        topAdOutAnimator = animator
        animator.start()
    }

    /**
     * Brings the fixed top ad back. If the page is still scrolling, the slide-back is tried again
     * every 2.5 seconds through delaySlideTopAdIn until isScrollingPage becomes false. Then the ad
     * slides from -80dp to 0, returns to full alpha, and clears isTopAdSlidOut when the slide ends
     * so the next scroll can start a new cycle.
     */
    fun slideTopAdIn() {
        // 页面仍在滚动时推迟滑回
        if (viewModel.isScrollingPage) {
                binding.flTopAdContainerFixed.postDelayed({
                delaySlideTopAdIn()
            }, 2500L)
            return
        }
        val animator = ObjectAnimator.ofFloat(
            binding.flTopAdContainerFixed,
            View.TRANSLATION_X,
            SizeUtils.dp2px(-80f).toFloat(),
            0f
        )
        animator.duration = 800
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.flTopAdContainerFixed.alpha = 1f
            }
            override fun onAnimationEnd(animation: Animator) {
                viewModel.isTopAdSlidOut = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        topAdInAnimator = animator
        animator.start()
    }

    /**
     * Forwards to slideTopAdIn, so each postponed attempt goes through the same scrolling check
     * again.
     */
    private fun delaySlideTopAdIn() {
        slideTopAdIn()
    }

    /**
     * Only when the information flow is enabled and auditing is off, limits how far the root view
     * can scroll to the header height minus 200px. The call is posted so that it runs after the
     * header has been measured. Example: a 1800px header gives a maximum scroll of 1600px.
     */
    fun updateScrollLimit() {
        if (!AuditSwitch.isAuditing() && AdUtils.infoFlowSwitch == 1) {
                binding.cslHeader.post {
                    binding.nsvRoot.setMaxScrollY(binding.cslHeader.height - 200)
            }
        }
    }

    /**
     * Positions whichever top-ad containers are visible, based on which rain module is shown. The
     * in-flow container is anchored above the first visible one of rain chart, rain distribution
     * and two-day weather, and its top constraints are cleared so that only the bottom anchor
     * applies.
     */
    fun applyAdMargins() {
            if (binding.flTopAdContainer.visibility == View.VISIBLE) {
                    binding.flTopAdContainer.layoutParams = (binding.flTopAdContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        if (binding.cslRainChart.visibility == View.VISIBLE) {
                            this.bottomToTop = binding.cslRainChart.id
                        } else if (binding.cslRainDistribution.visibility == View.VISIBLE) {
                            this.bottomToTop = binding.cslRainDistribution.id
                        } else {
                            this.bottomToTop = binding.clTwoDaysWeather.id
                        }
                    this.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    this.topToTop = ConstraintLayout.LayoutParams.UNSET
                    this.bottomMargin = DensityUtils.dp(10f)
                }
            }
            // The fixed container uses the same order of priority, but expresses it as a top
            // margin instead: 190dp under a rain chart, 250dp under rain distribution, otherwise
            // 350dp.
            if (binding.flTopAdContainerFixed.visibility == View.VISIBLE) {
                binding.flTopAdContainerFixed.layoutParams = (binding.flTopAdContainerFixed.layoutParams as ConstraintLayout.LayoutParams).apply {
                    val margin = when {
                        binding.cslRainChart.visibility == View.VISIBLE -> DensityUtils.dp(190f)

                        binding.cslRainDistribution.visibility == View.VISIBLE -> DensityUtils.dp(250f)
                        else -> DensityUtils.dp(350f)
                    }
                    this.topMargin = margin
                }
            }
    }

    /**
     * Overwrites the page's city fields with a new lookup result. A setWarn value of 1 means true,
     * and any other value means false. refreshWeatherData calls this before refreshData, so the
     * refresh uses the new city.
     */
    fun applyCityInfo(response: CityResponse) {
        viewModel.cityCode = response.cityCode
        viewModel.cityName = response.cityName.orEmpty()
        viewModel.detailPlace = response.getDetailPlace()
        viewModel.latitude = response.lat
        viewModel.longitude = response.lng
        viewModel.isSetWarn = response.setWarn == 1
    }

    /**
     * Returns early when there is no view, since binding cannot be used then. Any exception while
     * reading the scroll view's bottom state is printed and otherwise ignored, so a visibility
     * callback never crashes the page.
     */
    private fun checkScrollBottom() {
        if (this.view == null) return
        try {
            onBottomReached(binding.nsvRoot.reachedBottom)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps one life index to its fixed row by type id. Ids with no branch are ignored. Type 20
     * ignores the index's own text and instead restores the title and description that
     * bindFifteenDays saved in AppPrefs.
     */
    private fun addLifeIndexItem(index: MojiLifeIndex) {
        when (index.indexTypeId) {
            7 -> {
                binding.tvLifeIndicesMakeup.text = index.indexLevelDesc
                binding.llLifeIndicesMakeup.bindLifeIndexClick(index, 7)
            }
            12 -> {
                binding.tvLifeIndicesColdIndex.text = index.indexLevelDesc
                binding.llLifeIndicesColdIndex.bindLifeIndexClick(index, 12)
            }
            17 -> {
                binding.tvLifeIndicesCarWash.text = index.indexLevelDesc
                binding.llLifeIndicesCarWash.bindLifeIndexClick(index, 17)
            }
            20 -> {
                val title = AppPrefs.getString(StringDecoder.decode("", ""))
                val desc = AppPrefs.getString(StringDecoder.decode("", ""))
                binding.tvLifeIndicesTitle.text = title
                binding.tvLifeIndicesDesc.text = desc
            }
            21 -> {
                binding.tvLifeIndicesUltravioletRays.text = index.indexLevelDesc
                binding.llLifeIndicesUltravioletRays.bindLifeIndexClick(index, 21)
            }
            26 -> {
                binding.tvLifeIndicesSports.text = index.indexLevelDesc
                binding.llLifeIndicesSports.bindLifeIndexClick(index, 26)
            }
            28 -> {
                binding.tvLifeIndicesFishing.text = index.indexLevelDesc
                binding.llLifeIndicesFishing.bindLifeIndexClick(index, 28)
            }
            30 -> {
                binding.tvLifeIndicesUmbrella.text = index.indexLevelDesc
                binding.llLifeIndicesUmbrella.bindLifeIndexClick(index, 30)
            }
            32 -> {
                binding.tvLifeIndicesAllergy.text = index.indexLevelDesc
                binding.llLifeIndicesAllergy.bindLifeIndexClick(index, 32)
            }
        }

        // Runs once per index, so binding a list of n indices recomputes the scroll limit n times.
        updateScrollLimit()
    }

    /**
     * 点击生活指数项时弹出明日天气与指数详情。
     */
    private fun View.bindLifeIndexClick(index: MojiLifeIndex, type: Int) {
        // The dialog needs more than two 15-day entries; the size check alone already covers the
        // emptiness check. Its title is built from entry 1 together with the city name of
        // LocationMgr's last added city, which falls back to an empty name when there is none.
        setOnClickListener { view ->
            if (viewModel.forecast15DayList.isNotEmpty() && viewModel.forecast15DayList.size > 2) {
                val weather = viewModel.forecast15DayList[1]
                val cityName = LocationMgr.getLastAddedCity()?.getDetailPlace() ?: ""
                val title = cityName +
                        "" +
                        weather.weatherChangeDesc +
                        " " +
                        TemperatureFormatter.format(weather.temperatureMin) +
                        "" +
                        TemperatureFormatter.format(weather.temperatureMax) +
                        StringDecoder.decode("", "")

                // The dialog receives the row's type id together with the index's level and
                // description text.
                MojiLifeIndexDialog(
                    requireContext(),
                    type,
                    index.indexLevelDesc,
                    index.indexDesc,
                    title,
                ).show()
            }
            // The click is auto-tracked even when the dialog was not shown because the forecast
            // was too short.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Loads the top ad into one of two containers, chosen by AdUtils.topAdStyle: style 1 uses the
     * fixed floating container, and any other value uses the in-flow one. The view factory below
     * makes the same choice, so the container and the ad view always match.
     */
    private fun loadTopAd() {
        val container: FrameLayout = if (AdUtils.topAdStyle == 1) {
            binding.flTopAdContainerFixed
        } else {
            binding.flTopAdContainer
        }
        // Margins are applied before loading so the container already sits correctly, and again in
        // onAdLoaded after it becomes visible.
        applyAdMargins()
        val adConfig = AdConfig3()
        adConfig.setContainer(container)
        adConfig.setPosId(StringDecoder.decode("", ""))
        adConfig.setViewFactory { _, ctx, parent, _ ->
            if (AdUtils.topAdStyle == 1) {
                FeedAdView(ctx, parent, AdConfig.topAdId)
            } else {
                HoverBannerAdView(ctx, parent, AdConfig.topAdId)
            }
        }

        // onAdLoaded shows the container, clears any views left from an earlier ad, positions it
        // and then shows the ad. Failure, closing and no fill all hide the container. onLoadStart
        // recomputes the scroll limit, because the page height may change.
        topAdPresenter = AdSlotController(
            requireContext(),
            AdPosition(AdConfig.topAdId),
            adConfig,
            object : AdLoadCallback() {
                override fun onAdLoaded() {
                    container.visibility = View.VISIBLE
                    if (container.childCount != 0) {
                        container.removeAllViews()
                    }
                    applyAdMargins()
                    topAdPresenter?.showAd(requireActivity())
                }

                override fun onAdFailed(error: String?) {
                    container.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    container.visibility = View.GONE
                }

                override fun onLoadStart() {
                    super.onLoadStart()
                    updateScrollLimit()
                }

                override fun onNoFill() {
                    super.onNoFill()
                    container.visibility = View.GONE
                }
            }
        ).also { it.startLoad() }
        topAdPresenter?.release()
    }

    /**
     * Loads the ad under the 24-hour chart. Both the loaded and the failed callbacks go on to
     * loadLifeIndexAd, so the life-index ad waits for this one either way; a no-fill result does
     * not start it.
     */
    fun loadHourlyBottomAd() {
        val adConfig = AdConfig3()
        adConfig.setContainer(binding.fl24hourBottomAdContainer)
        adConfig.setPosId(StringDecoder.decode("", ""))

        adConfig.setViewFactory { _, ctx, parent, _ ->
            BottomAdView(ctx, parent, AdConfig.hourlyBottomAdId)
        }

        hourlyBottomAdPresenter = AdSlotController(
            requireContext(),
            AdPosition(AdConfig.hourlyBottomAdId),
            adConfig,
            object : AdLoadCallback() {
                override fun onAdLoaded() {
                    // isHourlyBottomAdLoaded is one of the conditions for the one-time exposure
                    // report in onPageScrollChanged.
                    viewModel.isHourlyBottomAdLoaded = true
                    binding.fl24hourBottomAdContainer.visibility = View.VISIBLE
                    if (binding.fl24hourBottomAdContainer.childCount != 0) {
                        binding.fl24hourBottomAdContainer.removeAllViews()
                    }

                    // The container is emptied before the ad is shown so that a reload does not
                    // stack two ad views.
                    hourlyBottomAdPresenter?.showAd(requireActivity())
                    loadLifeIndexAd()
                }

                override fun onAdFailed(error: String?) {
                    viewModel.isHourlyBottomAdLoaded = false
                    LogUtils.error(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") +
                                AdConfig.hourlyBottomAdId +
                                StringDecoder.decode("", "") +
                                error
                    )
                    binding.fl24hourBottomAdContainer.visibility = View.GONE
                    loadLifeIndexAd()

                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Resetting both flags lets a later successful load be reported as a new
                    // exposure.
                    viewModel.isHourlyBottomAdLoaded = false
                    viewModel.isHourlyBottomAdExposed = false
                    binding.fl24hourBottomAdContainer.visibility = View.GONE
                }

                override fun onLoadStart() {
                    super.onLoadStart()
                    updateScrollLimit()
                }

                override fun onNoFill() {
                    super.onNoFill()
                    viewModel.isHourlyBottomAdLoaded = false
                    binding.fl24hourBottomAdContainer.visibility = View.GONE
                }
            }
        ).also { it.startLoad() }
        hourlyBottomAdPresenter?.release()
    }

    /**
     * Loads the bottom ad into flBottomAdContainer. Failure, error, closing and no fill each clear
     * isBottomAdLoaded and hide the container, so the flag is true only between a successful load
     * and the next negative event.
     */
    private fun loadBottomAd() {
        val adConfig = AdConfig3()
        adConfig.setContainer(binding.flBottomAdContainer)
        adConfig.setPosId(StringDecoder.decode("", ""))

        adConfig.setViewFactory { _, ctx, parent, _ ->
            BottomAdView(ctx, parent, AdConfig.bottomAdId)
        }

        bottomAdPresenter = AdSlotController(
            requireContext(),
            AdPosition(AdConfig.bottomAdId),
            adConfig,
            object : AdLoadCallback() {
                override fun onAdLoaded() {
                    viewModel.isBottomAdLoaded = true
                    if (binding.flBottomAdContainer.childCount != 0) {
                        binding.flBottomAdContainer.removeAllViews()
                    }

                    bottomAdPresenter?.showAd(requireActivity())
                }

                override fun onAdFailed(error: String?) {
                    viewModel.isBottomAdLoaded = false
                    binding.flBottomAdContainer.visibility = View.GONE
                    LogUtils.error(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") +
                                AdConfig.bottomAdId +
                                StringDecoder.decode("", "") +
                                error
                    )
                }

                // onAdError is a separate callback from onAdFailed, and it also hides the slot.
                override fun onAdError(error: AdFailure?) {
                    super.onAdError(error)
                    viewModel.isBottomAdLoaded = false
                    binding.flBottomAdContainer.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    viewModel.isBottomAdLoaded = false
                    // Clearing isBottomAdExposed lets a later load be reported again.
                    viewModel.isBottomAdExposed = false
                    binding.flBottomAdContainer.visibility = View.GONE
                }

                override fun onLoadStart() {
                    super.onLoadStart()
                    updateScrollLimit()
                }

                override fun onNoFill() {
                    super.onNoFill()
                    viewModel.isBottomAdLoaded = false
                    binding.flBottomAdContainer.visibility = View.GONE
                }
            }
        ).also { it.startLoad() }
        bottomAdPresenter?.release()
    }

    /**
     * Adds the information feed under the page, but only when not auditing and the info-flow
     * switch is on. The added flag is set first, so scroll events that arrive before the
     * transaction commits cannot add the fragment a second time.
     */
    private fun loadInfoFragment() {
        if (!AuditSwitch.isAuditing() && AdUtils.infoFlowSwitch == 1) {
                    viewModel.isInfoFragmentAdded = true
                    // Posted so that the container is sized after the ancestor layout has been
                    // measured.
                    binding.flInfoFragmentContainer.post {
                        adjustInfoContainerSize()
                    }

                    // From now on, the scroll view's reaching and leaving the bottom is forwarded
                    // to the shared MainVM.
                    binding.nsvRoot.bottomListener = object : CoordinatorScrollview.BottomListener {
                        override fun onLeaveBottom() {
                            onBottomReached(false)
                        }
                        override fun onReachBottom() {
                            onBottomReached(true)
                        }
                    }
                    childFragmentManager
                        .beginTransaction()
                        .add(R.id.fl_info_fragment_container, InformationHomeChildFragment())
                        .commit()
        }
    }

    /**
     * Loads the ad above the life indices. Loaded and failed both continue the chain with
     * loadBottomAd, while no fill and closing only hide the container.
     */
    private fun loadLifeIndexAd() {
        val adConfig = AdConfig3()
        adConfig.setContainer(binding.flLifeIndexTopAdContainer)
        adConfig.setPosId(StringDecoder.decode("", ""))
        adConfig.setViewFactory { _, ctx, parent, _ ->
            LifeIndexAdView(ctx, parent, AdConfig.lifeIndexAdId)
        }
        lifeIndexAdPresenter = AdSlotController(
            requireContext(),
            AdPosition(AdConfig.lifeIndexAdId),
            adConfig,
            object : AdLoadCallback() {
                override fun onLoadStart() {
                    super.onLoadStart()
                    updateScrollLimit()
                }

                override fun onAdLoaded() {
                    if (binding.flLifeIndexTopAdContainer.childCount != 0) {
                        binding.flLifeIndexTopAdContainer.removeAllViews()
                    }

                    lifeIndexAdPresenter?.showAd(requireActivity())
                    loadBottomAd()
                }

                override fun onAdFailed(error: String?) {
                    LogUtils.error(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") +
                                AdConfig.lifeIndexAdId +
                                    StringDecoder.decode("", "")  +
                                error
                    )
                    binding.flLifeIndexTopAdContainer.visibility = View.GONE
                    loadBottomAd()
                }

                override fun onNoFill() {
                    super.onNoFill()
                    binding.flLifeIndexTopAdContainer.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.flLifeIndexTopAdContainer.visibility = View.GONE
                }
            }).also { it.startLoad() }
        lifeIndexAdPresenter?.release()
    }

    /**
     * Wires every click, scroll and LiveData source for the page. It runs from onViewCreated, and
     * observers use viewLifecycleOwner, so they stop when the view is destroyed. The two ad
     * coroutines at the end start the hourly bottom ad and the bottom ad.
     */
    private fun initListeners() {
        // The rain distribution module opens its detail screen for this page's city and records
        // the action.
        binding.cslRainDistribution.handle {
            RainDistributionActivity.start(requireContext(), viewModel.cityCode, viewModel.detailPlace)
            SensorsTracker.trackAction(StringDecoder.decode("", ""))
        }
        binding.spaceTodayWeather.setOnClickListener(this)
        binding.ivSpeech.setOnClickListener(this)
        binding.lavSpeech.setOnClickListener(this)
        binding.spaceTomorrowWeather.setOnClickListener(this)
        binding.tvFifteenDayListMore.setOnClickListener(this)
        binding.fl15daysDetail.setOnClickListener(this)
        binding.tv40daysDetail.setOnClickListener(this)
        binding.tv24hourTips.setOnClickListener(this)
        binding.clAirQuality.setOnClickListener(this)
        // The radio group switches between the 15-day list and chart layouts through
        // onForecastTabChanged.
        binding.rg15days.setOnCheckedChangeListener(::onForecastTabChanged)
        binding.tvFeedback.setOnClickListener {
            val intent = Intent()
            activity?.let { activity ->
                intent.setClass(activity, WeatherFeedbackActivity::class.java)
                activity.startActivity(intent)
            }
            SensorsTracker.trackClick(
                name = StringDecoder.decode("", "")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A retry on the error layout refreshes directly, without the attachment check that
        // refreshWeatherData makes.
        binding.nelNetworkError.setOnRetryListener(object : NetworkErrorLayout.OnRetryListener {
            override fun onRetry() {
                viewModel.refreshData()
                SensorsTracker.trackClick(
                    name = StringDecoder.decode("", "")
                )
            }
        })
        // The touch listener only records whether a finger is down and returns false, so the
        // scroll view still receives and handles every event.
        binding.nsvRoot.setOnTouchListener(::onTopAdTouch)
        binding.chsv24hour.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onChartScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        binding.nsvRoot.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onPageScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        // scrollListener reports the first user-dragged horizontal scroll of the 15-day chart.
        binding.rvFifteenDay.addOnScrollListener(scrollListener)
        // The adapter position is passed as the day index, so tapping row n opens the detail
        // screen at that day of the 15-day list.
        listAdapter.setOnItemClickListener { _, _, position ->
            FifteenDaysDetailActivity.startAtDay(
                requireContext(),
                viewModel.cityCode,
                viewModel.detailPlace,
                position
            )
        }
        chartAdapter.setOnItemClickListener { _, _, position ->
            FifteenDaysDetailActivity.startAtDay(
                requireContext(),
                viewModel.cityCode,
                viewModel.detailPlace,
                position
            )
        }
        // Warning slot 1 opens alert index 0 and slot 2 opens index 1, matching the order in which
        // bindEarlyWarnings fills them from the alert list.
        binding.cslWarn1.setOnClickListener {
            AlertDetailActivity.start(
                requireContext(),
                viewModel.cityCode,
                0
            )
            SensorsTracker.trackCountEvent(binding.tvWarn1.text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.cslWarn2.setOnClickListener {
            AlertDetailActivity.start(
                requireContext(),
                viewModel.cityCode,
                1
            )
            SensorsTracker.trackCountEvent(binding.tvWarn2.text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onNetworkStateChanged)
        // The top ad is loaded on a true rain-alert value only when the top-ad switch is 1 and no
        // controller exists yet. Later alerts do nothing.
        viewModel.rainAlertLiveData.observe(viewLifecycleOwner) { show ->
            if (show && AdUtils.topAdSwitch == 1 && topAdPresenter == null) {
                loadTopAd()
            }
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner, ::updateCityName)
        viewModel.realTimeLive.observe(viewLifecycleOwner, ::bindRealTimeWeather)
        viewModel.hourlyChartLiveData.observe(viewLifecycleOwner, ::bindWeatherChart)
        viewModel.mojiLifeIndexLiveData.observe(viewLifecycleOwner, ::bindLifeIndices)
        viewModel.forecast15LiveData.observe(viewLifecycleOwner, ::bindFifteenDays)
        viewModel.earlyWarningLiveData.observe(viewLifecycleOwner, ::bindEarlyWarnings)
        viewModel.forecast40LiveData.observe(viewLifecycleOwner, ::bind40DayTrend)
        viewModel.playing.observe(viewLifecycleOwner, ::onSpeechStateChanged)
        // Neither child coroutine suspends, so each one just runs its load call on the scope's
        // dispatcher. The hourly bottom ad and the bottom ad therefore start loading independently
        // of the life-index chain.
        lifecycleScope.launch {
            launch { runInitialLoad() }
            launch {
                runDelayedLoad()
            }
        }
    }

    /**
     * A false value replaces the content with the error layout and hides the fixed top ad. A true
     * value restores both and tells a HomeFragment parent that the network is back.
     */
    private fun onNetworkStateChanged(isAvailable: Boolean) {
        if (!isAvailable) {
            binding.nelNetworkError.visibility = View.VISIBLE
            binding.nsvRoot.visibility = View.GONE
            binding.flTopAdContainerFixed.visibility = View.GONE
            SensorsTracker.trackOptionalProperty(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            binding.nelNetworkError.visibility = View.GONE
            binding.nsvRoot.visibility = View.VISIBLE
            binding.flTopAdContainerFixed.visibility = View.VISIBLE
            if (parentFragment != null && parentFragment is HomeFragment) {
                (parentFragment as HomeFragment).onNetworkRestored()
            }
        }
    }

    /**
     * Passes the display title to the parent along with this page's city code, warning flag and
     * position. requireParentFragment throws when the fragment has no parent.
     */
    private fun updateCityName(display: String) {
        if (requireParentFragment() is HomeFragment) {
            (requireParentFragment() as HomeFragment).onCityUpdated(
                viewModel.cityCode,
                display,
                viewModel.isSetWarn,
                viewModel.position
            )
        }
    }

    /**
     * Sets the initial layout for this city. The rain distribution module is visible only on the
     * page whose city code matches LocationMgr.autoCity; on other pages it is INVISIBLE, so it
     * still takes up space. The in-flow top ad is then anchored to whichever of the module or its
     * placeholder applies.
     */
    private fun setupViews() {
                binding.cslRainDistribution.visibility = if (LocationMgr.autoCity?.cityCode == viewModel.cityCode) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.flTopAdContainer.layoutParams =
                    (binding.flTopAdContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop =
                            if (binding.cslRainDistribution.visibility == View.VISIBLE) {
                            R.id.csl_rain_distribution
                        } else {
                            R.id.iv_rain_distribution_placeholder
                        }
                        bottomMargin =
                            if (binding.cslRainDistribution.visibility == View.VISIBLE) {
                            DensityUtils.dp(12f)
                        } else {
                            0
                        }
                    }

                // Keeps up to 24 off-screen item views cached. setHasFixedSize tells the
                // RecyclerView that adapter changes do not resize it.
                binding.rvFifteenDay.setItemViewCacheSize(24)
                binding.rvFifteenDay.adapter = chartAdapter
                binding.rvFifteenDay.setHasFixedSize(true)
                binding.rvFifteenDayList.adapter = listAdapter
                binding.chartView.setGridStyle(
                    DensityUtils.dp(1f).toFloat(),
                    Color.parseColor(StringDecoder.decode("", "")),
                    false,
                )
                // The feedback entry is shown only on the auto-located city page and only while
                // WeatherAbnormalConfig.abnormalState is 0; its display is recorded each time.
                if (LocationMgr.autoCity?.cityCode == viewModel.cityCode && WeatherAbnormalConfig.abnormalState == 0) {
                    binding.tvFeedback.visibility = View.VISIBLE
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                } else {
                    binding.tvFeedback.visibility = View.GONE
                }
            updateScrollLimit()

            // Pages for other cities push the rain distribution module down by 84dp.
            if (viewModel.cityCode != LocationMgr.autoCity?.cityCode) {
                binding.cslRainDistribution.layoutParams = (binding.cslRainDistribution.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DensityUtils.dp(84f)
                }
                }
            }

    /**
     * Reports whether a module is on screen. The result comes from getLocalVisibleRect, which
     * fills the given rectangle with the child's visible part and returns true when any part of
     * the child is visible.
     */
    private fun isViewVisible(childView: View): Boolean {
        val localVisibleRect = Rect()
        binding.nsvRoot.getHitRect(localVisibleRect)
        return childView.getLocalVisibleRect(localVisibleRect)
    }

    /**
     * Publishes the bottom state to MainVM, where every page in the activity shares it.
     */
    private fun onBottomReached(isReach: Boolean) {
        mainVM.postProgress(isReach)
    }

    /**
     * Ignores null. Otherwise it stops the parent's pull-to-refresh, swaps the error layout for
     * the content, and fills in temperature, description, wind, air quality, sun times and the
     * rain summary. The cast to HomeFragment throws if the parent is of another type.
     */
    private fun bindRealTimeWeather(weather: RealTimeWeatherDb?) {
        weather?.let { weatherDb ->
            PageTracer.trace(StringDecoder.decode("", ""))
            PageTracer.trace(StringDecoder.decode("", ""))
            (requireParentFragment() as HomeFragment).stopRefresh()
            binding.nelNetworkError.visibility = View.GONE
            binding.nsvRoot.visibility = View.VISIBLE
            binding.flTopAdContainerFixed.visibility = View.VISIBLE
            binding.tvCurrentTemperature.text =
                TemperatureFormatter.format(weatherDb.temperature).toString()
            binding.tvWeatherDesc.text = weatherDb.weatherCustomDesc
            // The wind line joins direction, level, a separator and the humidity value with no
            // extra spacing.
            binding.tvWindText.text =
                weatherDb.windDirection.toString() +
                        weatherDb.windLevel +
                        StringDecoder.decode("", "") +
                        weatherDb.humidity
            // Air quality is shown only when both fields pass TextHelper.isValid and the
            // description is not the one excluded value. Otherwise the block becomes INVISIBLE, so
            // the layout keeps its space.
            if (TextHelper.isValid(weatherDb.aqiDesc)
                && TextHelper.isValid(weatherDb.aqi)
                && weatherDb.aqiDesc != StringDecoder.decode("", "")
            ) {
                binding.clAirQuality.visibility = View.VISIBLE
                binding.tvAirQuality.text =
                    "${weatherDb.aqiDesc?.replace(StringDecoder.decode("", ""), "")} ${AqiFormatter.levelLabel(weatherDb.aqi)}"
            } else {
                binding.clAirQuality.visibility = View.INVISIBLE
            }

            // The background is chosen from the description even when the air-quality block is
            // hidden.
            binding.ivAirQualityBackground
                .setImageResource(AirQualityUtils.getHomeBackgroundRes(weatherDb.aqiDesc))
            binding.tvSunriseTime.text = weatherDb.sunriseTime
            binding.tvSunsetTime.text = weatherDb.sunsetTime
            // When the forecast key point is not valid, a fixed fallback text is shown instead.
            binding.tvRainDistributionDesc.text =
                if (TextHelper.isValid(weatherDb.forecastKeypoint)) {
                    weatherDb.forecastKeypoint
                } else {
                    StringDecoder.decode("", "")
                }
            binding.tvCurrentTemperature.visibility = View.VISIBLE
            binding.tvCurrentTemperatureUnit.visibility = View.VISIBLE
            binding.tvWeatherDesc.visibility = View.VISIBLE
            binding.tvWindText.visibility = View.VISIBLE
            if (binding.cslRainDistribution.visibility == View.VISIBLE) {
                SensorsTracker.trackAction(
                    StringDecoder.decode("", "")
                )
            }
            // Reports one full page event with the place, whether this is the auto-located city,
            // the temperature range, the description and the coordinates.
            SensorsTracker.trackFullEvent(
                viewModel.detailPlace,
                LocationMgr.autoCity?.cityCode == viewModel.cityCode,
                weatherDb.minTemperature.toString() + "" + weatherDb.maxTemperature,
                weatherDb.weatherCustomDesc,
                StringDecoder.decode("", ""),
                viewModel.latitude.toString() + "" + viewModel.longitude,
                0L
            )
            SensorsTracker.sdkInitialized = true
            if (SensorsTracker.sdkInitialized) {
                SensorsTracker.trackPageShow(
                    StringDecoder.decode("", "")
                )
            }
            // The life-index headline shows the level that WeatherIcons derives from the formatted
            // current temperature.
            binding.tvLifeIndicesContent
                .text = WeatherIcons.getTemperatureLevel(
                TemperatureFormatter.format(
                    weatherDb.temperature
                )
            )
            // This final trace mark is the only one passed true.
            PageTracer.trace(StringDecoder.decode("", ""), true)
        }
    }

    /**
     * maxOf and minOf throw NoSuchElementException on an empty list, so the 24-hour LiveData must
     * never emit one. The chart receives its own bounds. Example: temperatures 18, 25 and 21 give
     * max 25 and min 18.
     */
    private fun bindWeatherChart(list: List<Weather24HourChartItem>) {
        val max = list.maxOf { it.temperature }
        val min = list.minOf { it.temperature }
        binding.weatherCharView.setData(
            max,
            min,
            list

        )
    }

    /**
     * Converts each database row into a MojiLifeIndex and binds it to its row. A null list leaves
     * the rows unchanged.
     */
    private fun bindLifeIndices(indices: List<MojiLifeIndexDb>?) {
        indices?.forEach { index ->
            addLifeIndexItem(
                MojiLifeIndex(
                    index.indexDesc,
                    index.indexLevel,
                    index.indexLevelDesc,
                    index.indexType,
                    index.indexTypeId,
                    index.predictDate
                )
            )
        }
    }

    /**
     * Checking the list button shows the list and hides the chart; any other checked id shows the
     * chart.
     */
    private fun onForecastTabChanged(group: RadioGroup, checkedId: Int) {
        binding.cl15daysList.visibility =
            if (checkedId == R.id.rb_15days_list) View.VISIBLE else View.GONE
        binding.cl15daysChart.visibility =
            if (checkedId == R.id.rb_15days_list) View.GONE else View.VISIBLE
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    /**
     * Needs at least three days. Entries 1 and 2 fill the two summary slots, the today slot and
     * the tomorrow slot. Entry 0 is used only in the max-temperature comparison and the range text
     * below. Both adapters and the chart view get the same list.
     */
    private fun bindFifteenDays(list: List<Forecast15DayWeatherDb>?) {
        if (list != null && list.isNotEmpty() && list.size > 2) {
            val activity = requireActivity()
            (if (activity is MainActivity) activity else null)?.updateExitDialog()
            MainActivity.clearCachedState()
            val today = list[0]
            val tomorrow = list[1]
            val afterTomorrow = list[2]
            binding.tvTodayWeather.text = tomorrow.weatherChangeDesc
            binding.ivTodayWeather.setImageResource(
                 WeatherIcons.getWeatherIconRes(tomorrow.weatherChangeDesc)
            )
            binding.tvTodayWeatherRange.text = TemperatureFormatter.format(tomorrow.temperatureMin).toString() +
                    "" +
                    TemperatureFormatter.format(tomorrow.temperatureMax) +
                    StringDecoder.decode("", "")
            binding.tvTomorrowWeather.text = afterTomorrow.weatherChangeDesc
            binding.ivTomorrowWeather.setImageResource(
                 WeatherIcons.getWeatherIconRes(afterTomorrow.weatherChangeDesc)
            )
            binding.tvTomorrowWeatherRange.text =
                TemperatureFormatter.format(afterTomorrow.temperatureMin).toString() +
                        "" +
                        TemperatureFormatter.format(afterTomorrow.temperatureMax) +
                        StringDecoder.decode("", "")

            chartAdapter.setNewData(list)
            // The list adapter follows the user's expand choice: the full list when expanded,
            // otherwise the first seven days.
            if (viewModel.isFifteenDayListExpanded) {
                listAdapter.setNewData(list)
            } else {
                listAdapter.setNewData(list.take(7))

            }
            binding.rvFifteenDay.setDataList(list)
            val todayMaxTemperature = TemperatureFormatter.format(today.temperatureMax)
            val todayMinTemperature = TemperatureFormatter.format(today.temperatureMin)
            val tomorrowMaxTemperature = TemperatureFormatter.format(tomorrow.temperatureMax)
            // The difference is absolute, and its direction is chosen by the branch. Example:
            // entry 0 max 30 and entry 1 max 26 give the first branch with 4, 26 and 30 give the
            // second branch with 4, and equal values give the third text.
            val maxTemperatureDif = abs(todayMaxTemperature - tomorrowMaxTemperature)
            binding.tvLifeIndicesTitle.text = if (todayMaxTemperature > tomorrowMaxTemperature) {
                StringDecoder.decode("", "") + maxTemperatureDif + StringDecoder.decode("", "")
            } else if (tomorrowMaxTemperature > todayMaxTemperature)
                StringDecoder.decode("", "") + maxTemperatureDif + StringDecoder.decode("", "")
            else StringDecoder.decode("", "")
            binding.tvLifeIndicesDesc.text = StringDecoder.decode("", "") +
                    todayMinTemperature +
                    "" +
                    todayMaxTemperature +
                    StringDecoder.decode("", "")

            // The two texts are saved so that type 20 in addLifeIndexItem can show them again
            // without needing the forecast.
            AppPrefs.putString(StringDecoder.decode("", ""), binding.tvLifeIndicesTitle.text.toString())
            AppPrefs.putString(StringDecoder.decode("", ""), binding.tvLifeIndicesDesc.text.toString())
        }
    }

    /**
     * Both warning slots are hidden first, so a shorter or null list leaves no stale warnings. Up
     * to two alerts are then shown in list order. A level background is set only when WeatherIcons
     * returns a non-zero resource id.
     */
    private fun bindEarlyWarnings(alertList: List<EarlyWarningWeatherDb>?) {
        binding.cslWarn1.visibility = View.GONE
        binding.cslWarn2.visibility = View.GONE
        if (alertList != null) {
            if (alertList.isNotEmpty()) {
                val alert = alertList.first()
                binding.cslWarn1.visibility = View.VISIBLE
                // toString on a null alertType gives the text "null", while the icon lookup below
                // receives an empty string in that case.
                binding.tvWarn1.text = alert.alertType.toString()
                binding.ivWarn1.setImageResource(WeatherIcons.getWarnIconRes(alert.alertType ?: ""))
                val background = WeatherIcons.getAlertBackgroundRes(alert.alertLevel ?: "")
                if (background != 0) {
                    binding.ivWarn1.background =
                        ResourcesCompat.getDrawable(resources, background, null)
                }
                SensorsTracker.trackOptionalProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            // Alerts after the second are not shown, and each shown slot records its own display.
            if (alertList.size >= 2) {
                alertList[1].let { alert ->
                    binding.cslWarn2.visibility = View.VISIBLE
                    binding.tvWarn2.text = alert.alertType.toString()
                    binding.ivWarn2.setImageResource(WeatherIcons.getWarnIconRes(alert.alertType ?: ""))
                    val background = WeatherIcons.getAlertBackgroundRes(alert.alertLevel ?: "")
                    if (background != 0) {
                        binding.ivWarn2.background =
                            ResourcesCompat.getDrawable(resources, background, null)
                    }
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }

        }
    }

    /**
     * Shows the temperature and rainfall trends of the first entry and returns. A null or empty
     * list asks the view model to fetch the 40-day forecast instead.
     */
    private fun bind40DayTrend(trendList: List<Forecast40DayWeatherDb>?) {
        trendList?.firstOrNull()?.let { item ->
            binding.tv40daysTemperatureTrend.text = item.tempIndexDesc
            binding.tv40daysRainfallTrend.text = item.rainIndexDesc
            return
        }
        viewModel.getWeather40DailyForecast()
    }

    /**
     * Swaps the static speech icon for the animation while reading, and back when reading stops.
     * Either state is reported with its own label, and canceling the animation stops the looping.
     */
    private fun onSpeechStateChanged(isReading: Boolean) {
        if (isReading) {
            binding.lavSpeech.visibility = View.VISIBLE
            binding.lavSpeech.playAnimation()
            binding.ivSpeech.visibility = View.INVISIBLE
            SensorsTracker.trackSpeechState(
                StringDecoder.decode("", "")
            )
        } else {
            binding.lavSpeech.visibility = View.INVISIBLE
            binding.lavSpeech.cancelAnimation()
            binding.ivSpeech.visibility = View.VISIBLE
            SensorsTracker.trackSpeechState(
                StringDecoder.decode("", "")
            )
        }
    }

    /**
     * Only while the fixed top ad is shown, tracks whether a finger is on the page. Lifting the
     * finger clears the scrolling flag after 1 second, which ends the postponement in
     * slideTopAdIn. The listener returns false so the touch still scrolls.
     */
    private fun onTopAdTouch(v: View, event: MotionEvent): Boolean {
        if (binding.flTopAdContainerFixed.visibility == View.VISIBLE) {
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.isTouchingPage = false
                binding.flTopAdContainerFixed.postDelayed({ viewModel.isScrollingPage = false }, 1000L)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.isTouchingPage = true
            }
        }
        return false
    }

    /**
     * Clears the scrolling flag only if no finger is down; while one is, the flag stays set so the
     * top ad remains out.
     */
    private fun resetTopAdTouch() {
        if (!viewModel.isTouchingPage) {
            viewModel.isScrollingPage = false
        }
    }

    // 15日趋势图被用户拖动后首次横向滑动时上报
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // This field is not read by either callback below.
            private var tracked = false
            // Set when a drag starts and consumed by the first positive horizontal scroll after
            // it, so each drag is reported at most once.
            private var fifteenDayScrolled = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only scrolls the user starts
                // by dragging count, not programmatic ones.
                if (newState == 1 && recyclerView == binding.rvFifteenDay) {
                    fifteenDayScrolled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignores leftward or purely vertical scrolling, scrolls without a preceding drag,
                // and any other RecyclerView.
                if (dx <= 0 || !fifteenDayScrolled || recyclerView != binding.rvFifteenDay) {
                    return
                }
                fifteenDayScrolled = false
                SensorsTracker.trackSimpleEvent(
                    StringDecoder.decode("", "")
                )
                // The error-code report with 10170 happens only while the marker key is absent,
                // and the marker is written right after, so it happens once per stored
                // preferences.
                if (!AppPrefs.contains(StringDecoder.decode("", ""))
                ) {
                    AppBootstrap.handleErrorCode(
                        10170,
                        StringDecoder.decode("", "")
                    )
                    AppPrefs.putBoolean(
                        StringDecoder.decode("", ""),
                        true
                    )
                }
            }
        }

    /**
     * Runs on the first scroll of the 24-hour chart per view model, and only when lazy loading is
     * enabled. It reports a simple event, then handles preference markers that are each written at
     * most once.
     */
    private fun onChartScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (isLazyEnabled() && !viewModel.isHourlyChartScrolled) {
            viewModel.isHourlyChartScrolled = true
            SensorsTracker.trackSimpleEvent(StringDecoder.decode("", ""))
            if (!AppPrefs.contains(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            ) {
            // When the first marker is absent, it is written and the stored view time is checked.
            // A missing time reads as 0 and is skipped.
            AppPrefs.putBoolean(
                StringDecoder.decode("", ""),
                true)
            val viewTime =
                AppPrefs.getLong(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            if (viewTime > 0L) {
                val diffTime = System.currentTimeMillis() - viewTime

                // 24 * 60 * 60 * 1000 is 86,400,000 ms. Example: a view time 23 hours ago is
                // within the window, so the extra flag is written; 25 hours ago it is not.
                if (diffTime < 24L * 60 * 60 * 1000L) {
                    AppPrefs.putBoolean(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        true
                    )
                }
            }}
            // The report with code 10169 is also guarded by its own marker key, so it is made at
            // most once.
            if (!AppPrefs.contains(StringDecoder.decode("", ""))) {
                    AppBootstrap.handleErrorCode(
                        10169,
                        StringDecoder.decode("", "")
                    )
                    AppPrefs.putBoolean(
                        StringDecoder.decode("", ""),
                        true
                    )
            }
        }
    }

    /**
     * Runs on every scroll of the root view. It first updates the bottom state of the scroll view,
     * then performs the checks below that need lazy loading, and finally sends a throttled scroll
     * event. Each module's exposure flag lives in the view model.
     */
    private fun onPageScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.nsvRoot.checkBottomReached(view, scrollX, scrollY, oldScrollX, oldScrollY)

        // 各模块滚动进入可见区域时只上报一次曝光
        run {
            if (isLazyEnabled()) {
                // Any vertical movement while the fixed top ad is visible marks the page as
                // scrolling and starts one slide-out cycle. The flag stays set until slideTopAdIn
                // finishes.
                if (binding.flTopAdContainerFixed.visibility == View.VISIBLE && scrollY != oldScrollY) {
                    // Each scroll event posts a check 50ms later that clears the scrolling flag if
                    // the finger is up. A fling keeps setting the flag again on every event.
                    binding.flTopAdContainerFixed.postDelayed({ resetTopAdTouch() }, 50L)
                    viewModel.isScrollingPage = true
                    if (!viewModel.isTopAdSlidOut) {
                        viewModel.isTopAdSlidOut = true
                        slideTopAdOut()
                    }
                }
                // The hourly bottom ad exposure is reported once, and only after the ad loaded,
                // its container is visible and its spacer is on screen.
                if (binding.fl24hourBottomAdContainer.visibility == View.VISIBLE &&
                    viewModel.isHourlyBottomAdLoaded &&
                    !viewModel.isHourlyBottomAdExposed &&
                    isViewVisible(binding.space24hourBottomAd)
                ) {
                    viewModel.isHourlyBottomAdExposed = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                // The information feed is added the first time the life indices come into view.
                if (!viewModel.isInfoFragmentAdded && isViewVisible(binding.clLifeIndices)) {
                    loadInfoFragment()
                }
                // Each return@run skips the later checks for this event, so at most one of the
                // bottom, 15-day and 40-day exposures is reported per scroll event; the others are
                // reported on later events.
                if (!viewModel.isBottomAdExposed &&
                    isViewVisible(binding.clLifeIndices)
                ) {
                    viewModel.isBottomAdExposed = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return@run
                }
                // The 15-day and 40-day modules use spacers placed under them, so they count as
                // exposed only once scrolled past their content.
                if (!viewModel.isFifteenDaysExposed && isViewVisible(binding.spaceUnder15days)) {
                    viewModel.isFifteenDaysExposed = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return@run
                }

                if (!viewModel.isFortyDaysExposed && isViewVisible(binding.spaceUnder40days)) {
                    viewModel.isFortyDaysExposed = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return@run
                }

                // The information exposure is the last check and is skipped on any event where an
                // earlier exposure returned.
                if (!viewModel.isInfoExposed && isViewVisible(binding.flInfoFragmentContainer)) {
                    viewModel.isInfoExposed = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
        }

        // Sends the scroll event at most once per 2 seconds. Example: with the last event at
        // 10,000ms, a scroll at 11,500 is dropped and one at 12,100 is sent. A stored time of 0 or
        // below always sends.
        val now = System.currentTimeMillis()
        if (viewModel.lastScrollTrackTime <= 0L || now - viewModel.lastScrollTrackTime > 2000L) {
            SensorsTracker.trackSimpleEvent(StringDecoder.decode("", ""))
            viewModel.lastScrollTrackTime = now
        }
    }

    /**
     * Starts the hourly bottom ad, which in turn chains to the life-index ad and then to the
     * bottom ad.
     */
    private fun runInitialLoad() {
        loadHourlyBottomAd()
    }

    /**
     * Starts the bottom ad directly, independently of the hourly chain.
     */
    private fun runDelayedLoad() {
        loadBottomAd()
    }

    /**
     * Gives the information container the measured size of cslAncestor. It only has meaningful
     * values after layout, which is why loadInfoFragment posts it, and the cast requires the
     * container's parent to be a LinearLayout.
     */
    private fun adjustInfoContainerSize() {
        val params = binding.flInfoFragmentContainer.layoutParams as LinearLayout.LayoutParams
        params.width = binding.cslAncestor.width
        params.height = binding.cslAncestor.height
        binding.flInfoFragmentContainer.layoutParams = params
    }
}
