/*
 * Shows a 40-day forecast for the city most recently added in LocationMgr. updateLocation copies
 * that city's code, coordinates and place into the view model and asks it to load the forecast.
 * Observers of forecastData, groupedForecast and hasCache then fill the temperature and rain trend
 * sections, the paged calendar with its indicator, and the network-error state. Touches on the
 * rain trend list pick a day by horizontal position, and calendar paging keeps currentPage, the
 * date label and the arrow buttons in step. Visibility changes and scrolling report tracking
 * events, and a native ad is loaded into flAdContainer when ads are enabled.
 */
package com.quaronia.weather.module.main.fortydays

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentFortyDaysBinding
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import com.quaronia.weather.module.main.fortydays.adapter.CalendarIndicatorAdapter
import com.quaronia.weather.module.main.fortydays.adapter.Weather40PageAdapter
import com.quaronia.weather.module.main.fortydays.adapter.WeatherRainTrendAdapter
import com.quaronia.weather.module.main.fortydays.vm.FortyDaysViewModel
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout
import kotlin.math.abs
import unnamed.AdConfig3
import unnamed.AdLoadCallback
import unnamed.AdSlotController
import unnamed.AdSlotId
import unnamed.DateHelper
import unnamed.DensityUtils
import unnamed.FortyDayForecastData
import unnamed.LogUtils
import unnamed.NativeAdView
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons
import unnamed.debounceClick

//40日天气
class FortyDaysFragment :
    BaseVBFragment<FragmentFortyDaysBinding, FortyDaysViewModel>() {
    // 仅在页面销毁时释放
    private var cachedAdLoader: AdSlotController? = null

    // 40日广告加载器
    private var adLoader: AdSlotController? = null

    // 当前日历页
    private var currentPage = 0

    private var cityKey = ""

    /**
     * Stores the moment the page became visible so onSupportInvisible can measure the stay, and
     * reports a duration of zero on entry.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        lazyViewModel.lastUpdateTime = System.currentTimeMillis()
        SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), duration = 0)
    }

    /**
     * Re-reads the last added city on every return, so a city added on another screen reloads the
     * forecast here.
     */
    override fun onVisibleAgain() {
        super.onVisibleAgain()
        updateLocation()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // 计算停留时长
        if (lazyViewModel.lastUpdateTime > 0) {
            val stayTime = System.currentTimeMillis() - lazyViewModel.lastUpdateTime
            SensorsTracker.trackDurationSeconds(StringDecoder.decode("", ""), duration = stayTime)
        }
    }

    /**
     * When LocationMgr has no last added city, nothing changes and the previous forecast stays on
     * screen. The view model fields are written before loading, so the detail-page buttons later
     * open the same city.
     */
    fun updateLocation() {
        val curr = LocationMgr.instance.lastAddedCity

        if (curr != null) {
            lazyViewModel.cityCode = curr.cityCode
            lazyViewModel.latitude = curr.lat
            lazyViewModel.longitude = curr.lng
            lazyViewModel.location = curr.detailPlace
            binding.tvLocation.text = curr.detailPlace
            // The location icon is shown only for automatically located cities.
            binding.ivLocation.visibility =
                if (curr.isAuto()) View.VISIBLE else View.GONE
            lazyViewModel.loadWeather40DailyForecast(
                curr.cityCode,
                curr.lat,
                curr.lng,
                curr.detailPlace
            )
        }
    }

    /**
     * A 20dp vertical step, converted to pixels, above which the rain list gives its touch stream
     * back.
     */
    private val scrollThreshold = DensityUtils.dp(20f)
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // GestureDetector passes distanceY as the movement since the previous onScroll call,
            // not since the down event. So control is released only when a single step moves more
            // than the threshold.
            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // 垂直滑动超过阈值时，交还触摸事件给父容器
                if (abs(distanceY) > scrollThreshold) {
                    // Passing false lets the ancestors intercept again, so a vertical drag that
                    // started on the rain chart can scroll the page.
                    binding.rvRainTrend.parent.requestDisallowInterceptTouchEvent(false)
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }
    private val rainTrendAdapter = WeatherRainTrendAdapter()
    private val calendarIndicatorAdapter = CalendarIndicatorAdapter()
    /**
     * Precondition: the list must be non-empty, because last() throws otherwise. Labels are
     * sampled every 8th day. With 40 days, indices 0, 8, 16, 24 and 32 fill date1 to date5, and
     * date6 always comes from the last entry. With 20 days only three labels exist, and date4 and
     * date5 stay blank.
     */
    private fun bindTrendData(weather40DailyData: List<Forecast40DayWeatherDb>) {
        val dateList = mutableListOf<String>()
        var maxTemperature = Int.MIN_VALUE
        var minTemperature = Int.MAX_VALUE
        var rainStartDate = ""
        for ((index, weather40DailyData) in weather40DailyData.withIndex()) {
            if (weather40DailyData.maxTemperature > maxTemperature) {
                maxTemperature =
                    TemperatureFormatter.roundTemp(weather40DailyData.maxTemperature)
            }
            if (weather40DailyData.minTemperature < minTemperature) {
                minTemperature =
                    TemperatureFormatter.roundTemp(weather40DailyData.minTemperature)
            }
            if (weather40DailyData.weatherChangeDesc?.contains(StringDecoder.decode("", "")) == true) {
                if (rainStartDate.isEmpty()) {
                    rainStartDate =
                        "${StringDecoder.decode("", "")}${weather40DailyData.monthDay}${StringDecoder.decode("", "")}"
                }
            }
            // Takes the second and third parts of the split date and joins them with a slash. The
            // date must split into at least three parts.
            if (index % 8 == 0) {
                dateList.add("${weather40DailyData.date.split(StringDecoder.decode("", ""))[1]}/${weather40DailyData.date.split(StringDecoder.decode("", ""))[2]}")
            }
        }

        val date1 = if (dateList.isNotEmpty()) dateList[0] else ""
        val date2 = if (dateList.size > 1) dateList[1] else ""
        val date3 = if (dateList.size > 2) dateList[2] else ""
        val date4 = if (dateList.size > 3) dateList[3] else ""
        val date5 = if (dateList.size > 4) dateList[4] else ""
        binding.tvMaxTemp.setText("$maxTemperature")
        binding.tvMinTemp.setText("$minTemperature")
        // Integer division truncates toward zero: max 30 and min 11 give 20, and max -5 and min 2
        // give -1.
        binding.tvMiddleTemp.setText("${(maxTemperature + minTemperature) / 2}")
        binding.tvTempTrendDate1.text = date1
        binding.tvTempTrendDate2.text = date2
        binding.tvTempTrendDate3.text = date3
        binding.tvTempTrendDate4.text = date4
        binding.tvTempTrendDate5.text = date5
        val date6 = weather40DailyData.last().date.split(StringDecoder.decode("", ""))
        binding.tvTempTrendDate6.text = "${date6[1]}/${date6[2]}"

        binding.tvRainTrendDate1.text = date1
        binding.tvRainTrendDate2.text = date2
        binding.tvRainTrendDate3.text = date3
        binding.tvRainTrendDate4.text = date4
        binding.tvRainTrendDate5.text = date5
        binding.tvRainTrendDate6.text = "${date6[1]}/${date6[2]}"
        rainTrendAdapter.setNewData(weather40DailyData)

        // 自动选中第一条天气描述包含关键词的项
        val rainIndex = weather40DailyData.indexOfFirst {
            it.weatherChangeDesc?.contains(StringDecoder.decode("", "")) == true
        }
        if (rainIndex >= 0 && rainIndex < rainTrendAdapter.data.size) {
            rainTrendAdapter.selectItem(rainIndex)
        }
    }

    /**
     * Fills the detail card for the day picked on a calendar page. Missing strings fall back to
     * decoded defaults.
     */
    private fun bindDayDetail(weather40Response: Forecast40DayWeatherDb) {
        // 详情项
        binding.tvWindLevel.text = weather40Response.avgWindLevel ?: StringDecoder.decode("", "")
        binding.tvHumidity.text = weather40Response.avgHumidity ?: StringDecoder.decode("", "")
        binding.tvPressure.text = weather40Response.avgPressure ?: StringDecoder.decode("", "")
        binding.tvRainProbability.text = "${weather40Response.probability}${StringDecoder.decode("", "")}"
        binding.tvUv.text = weather40Response.ultravioletDesc ?: StringDecoder.decode("", "")
        binding.tvVisibility.text =
            if (weather40Response.avgVisibility != null) "${weather40Response.avgVisibility}${StringDecoder.decode("", "")}" else StringDecoder.decode("", "")

        // 空气质量
        val aqiText =
            "${weather40Response.aqiAvgDesc?.replace(StringDecoder.decode("", ""), "")} ${weather40Response.aqiAvgValue}"
        binding.tvAirQuality.text = aqiText

        // 日期和天气描述
        binding.tvWeatherDesc.text = weather40Response.weatherChangeDesc ?: ""
        // 温度
        val temperatureText =
            "${TemperatureFormatter.roundTemp(weather40Response.minTemperature)}~${TemperatureFormatter.roundTemp(weather40Response.maxTemperature)}"
        binding.tvTemperature.text = temperatureText

        // Only the first two parts of splitDate are joined, so it must hold at least two elements.
        val monthArr = weather40Response.splitDate

        val date = "${monthArr[0]}${monthArr[1]}"
        binding.tvDate.text = date
        binding.ivWeatherIcon.setImageResource(
            WeatherIcons.getWeatherIconRes(
                weather40Response.weatherChangeDesc
            )
        )

        // All detail rows, the air quality text and the four separator lines share one switch.
        // They are shown only when aqiAvgDesc is non-empty according to DateHelper.isNotEmpty.
        val b = DateHelper.isNotEmpty(weather40Response.aqiAvgDesc)

        binding.llWindLevel.visibility = if (b) View.VISIBLE else View.GONE
        binding.llHumidity.visibility = if (b) View.VISIBLE else View.GONE
        binding.llPressure.visibility = if (b) View.VISIBLE else View.GONE
        binding.llRainProbability.visibility = if (b) View.VISIBLE else View.GONE
        binding.llUv.visibility = if (b) View.VISIBLE else View.GONE
        binding.llVisibility.visibility = if (b) View.VISIBLE else View.GONE
        binding.tvAirQuality.visibility = if (b) View.VISIBLE else View.GONE
        binding.line1.visibility = if (b) View.VISIBLE else View.GONE
        binding.line2.visibility = if (b) View.VISIBLE else View.GONE
        binding.line3.visibility = if (b) View.VISIBLE else View.GONE
        binding.line4.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * Tied to the fragment's destruction, not its view's, so both ad controllers outlive a view
     * recreation until the fragment goes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁广告
        adLoader?.destroyAsync()
        cachedAdLoader?.destroyAsync()
    }

    /**
     * Wires adapters and listeners first, then the observers, and finally the ad and the initial
     * exposure event. The observers use viewLifecycleOwner, so they detach together with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCalendarIndicator.adapter = calendarIndicatorAdapter
        // 降水趋势
        binding.rvRainTrend.adapter = rainTrendAdapter
        // Returns true for every event, so the list never scrolls itself and a touch only moves
        // the selection. The bar index is TemperatureFormatter.toIndex(event.x) divided by the
        // per-item width. Positions at or past 40 are capped at 39. Negative positions, from a
        // drag left of the view, fail the range check and are ignored. Reselecting the current bar
        // is skipped.
        binding.rvRainTrend.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)

            // 如果是按下事件，请求父容器不拦截（开始处理水平滑动）
            if (event.action == MotionEvent.ACTION_DOWN) {
                // On the down event, asks the ancestors not to intercept so horizontal drags stay
                // on the chart until the gesture detector hands them back.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            if (rainTrendAdapter.itemCount > 0) {
                val itemWidth = binding.rvRainTrend.width / rainTrendAdapter.itemCount
                var pos = TemperatureFormatter.toIndex(event.x) / itemWidth
                if (pos >= 40) {
                    pos = 39
                }
                if (pos in 0..39 && pos != rainTrendAdapter.getSelectedPosition()) {
                    rainTrendAdapter.selectItem(pos)
                }
            }
            true
        }
        // 监听降水趋势选中变化
        rainTrendAdapter.setOnItemSelect { item ->
            // 更新降水趋势选中数据
            val text =
                "${item.monthDay} ${item.weatherChangeDesc} ${TemperatureFormatter.roundTemp(item.minTemperature)}~${TemperatureFormatter.roundTemp(item.maxTemperature)}"
            binding.tvCurRainAndDate.text = text

            // 上报选中事件
            if (lazyViewModel.isLoading) {
                SensorsTracker.trackEvent(StringDecoder.decode("", ""))
            }
        }

        // 监听页面滑动，区域可见时上报曝光
        binding.nsvRoot.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // 检查 Fragment 是否可见
                if (isSupportVisible().not()) return@OnScrollChangeListener

                // 滑动到降水趋势区域，记录用户滑动页面
                if (lazyViewModel.isCached.not() && isViewVisible(binding.clRainTrend)) {
                    lazyViewModel.isCached = true
                    SensorsTracker.trackOptionalProperty(
                        StringDecoder.decode("", ""),
                        parameter = StringDecoder.decode("", "")
                    )
                    return@OnScrollChangeListener
                }

                if (lazyViewModel.isInitialized.not()) {
                    if (isViewVisible(binding.flAdContainer)) {
                        lazyViewModel.isInitialized = true
                        SensorsTracker.trackOptionalProperty(
                            StringDecoder.decode("", ""),
                            parameter = StringDecoder.decode("", "")
                        )
                    }
                }

            }
        )

        // 日历翻页
        binding.vpCalendar.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page is one row of weekRows, and the date label comes from formatDateRange.
            // With 6 rows, page 0 disables the back arrow and page 5 disables the forward arrow.
            // The indicator follows the same index.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (lazyViewModel.weekRows.isNotEmpty()) {
                    val dates = lazyViewModel.weekRows.get(position)
                    val date = formatDateRange(dates)
                    binding.tvDate.text = date
                    currentPage = position
                    binding.ivLastPage.isEnabled = currentPage > 0
                    binding.ivNextPage.isEnabled = currentPage < lazyViewModel.weekRows.size - 1
                    calendarIndicatorAdapter.setSelectedPosition(currentPage)
                    // 上报切换页面
                    if (lazyViewModel.isLoading) {
                        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
                    }
                }
            }
        })
        // 点击返回首页
        binding.ivBackToHome.setOnClickListener {
            // Switches MainActivity to its first tab. The tracking event is sent even when the
            // host is another activity.
            if (requireActivity() != null && requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).selectTab(0)
            }
            // 上报返回首页点击
            SensorsTracker.trackEvent(sourcePage = StringDecoder.decode("", ""))
        }
        // Both arrows move relative to currentPage, which onPageSelected keeps current. ViewPager2
        // clamps setCurrentItem to the adapter range.
        binding.ivNextPage.setOnClickListener {
            binding.vpCalendar.setCurrentItem(currentPage + 1)
        }
        binding.ivLastPage.setOnClickListener {
            binding.vpCalendar.setCurrentItem(currentPage - 1)
        }


        // 网络错误刷新按钮点击事件
        binding.nelNetworkError.setOnRetryListener(object : NetworkErrorLayout.OnRetryListener {
            override fun onRetry() {
                lazyViewModel.refreshData()
                // 40日天气，记录网络失败重试
                SensorsTracker.trackEvent(
                    sourcePage = StringDecoder.decode("", ""),
                )
            }
        })

        // 温度趋势点击跳转详情
        binding.tvTemperatureTrendMore.debounceClick {
            // The same detail activity serves both trends. The last argument is false here for
            // temperature and true below for rain.
            TemperatureTrendDetailActivity.start(
                requireContext(),
                lazyViewModel.cityCode,
                lazyViewModel.location,
                false
            )
            // 点击温度趋势详情
            SensorsTracker.trackClick(StringDecoder.decode("", ""))
        }
        // 降水趋势点击跳转详情
        binding.tvRainTrendMore.debounceClick {
            TemperatureTrendDetailActivity.start(
                requireContext(),
                lazyViewModel.cityCode,
                lazyViewModel.location,
                true
            )
            // 点击降雨趋势详情
            SensorsTracker.trackClick(StringDecoder.decode("", ""))
        }

        // 观察ViewModel的数据变化
        lazyViewModel.forecastData.observe(viewLifecycleOwner) { it ->
            var temperatureTrendTitle = ""
            var rainTrendTitle = ""
            if (it.isNullOrEmpty().not()) {
                if (LocationMgr.instance.curCityFlow.value?.cityCode == it.first().cityCode) {

                    var temperatureTrendDetails = ""
                    var rainTrendDetails = ""
                    // The trend titles and details come only from the first day's record.
                    it.firstOrNull()?.let { first ->
                        // 设置温度趋势文本
                        temperatureTrendTitle = first.trendTemperatureTitle ?: ""
                        temperatureTrendDetails = first.trendTemperatureDetails ?: ""
                        rainTrendTitle = first.trendRainTitle ?: ""
                        rainTrendDetails = first.trendRainDetails ?: ""
                        binding.tvTemperatureTrendMore.text = temperatureTrendTitle
                        binding.tvTemperatureTrendDesc1.text = temperatureTrendTitle
                        binding.tvTemperatureTrendDesc2.text = temperatureTrendDetails
                        // 设置降水趋势文本
                        binding.tvRainTrendMore.text = rainTrendTitle
                        binding.tvRainTrendDesc1.text = rainTrendDetails
                        // 温度/降水趋势文案数字放大（数字 22sp，其余 16sp）
                        applyDigitSpans(binding.tvRainTrendDesc1)
                        applyDigitSpans(binding.tvTemperatureTrendDesc1)
                    }

                    // setupCalendar runs before the trend binding, so the calendar observers
                    // receive this emission's data too.
                    lazyViewModel.setupCalendar(it)
                    // 设置温度/降水趋势
                    bindTrendData(it)
                    // 温度趋势折线图
                    binding.weatherTemperatureTrendChartView
                        .setOnSelectedChangeListener { index ->
                            val item = it[index]
                            val text =
                                "${item.monthDay} ${item.weatherChangeDesc} ${TemperatureFormatter.roundTemp(item.minTemperature)}~${TemperatureFormatter.roundTemp(item.maxTemperature)}"
                            binding.tvCurTemperatureAndDate.text = text

                            // 上报选中事件
                            if (lazyViewModel.isLoading) {
                                SensorsTracker.trackEvent(StringDecoder.decode("", ""))
                            }
                        }
                    binding.weatherTemperatureTrendChartView.setData(it, 1)//初始化选中

                    // 隐藏网络错误，展示内容区
                    binding.nelNetworkError.visibility = View.GONE
                    binding.nsvRoot.visibility = View.VISIBLE
                } else {
                    return@observe
                }
            }
            // The animation is cancelled only while the loading view is still visible, so later
            // emissions skip it.
            if (binding.llLoading.visibility == View.VISIBLE) {
                binding.lavLoading.cancelAnimation()
                binding.llLoading.visibility = View.GONE
            }
            binding.tvTemperatureTrendMore.visibility = if (DateHelper.isNotEmpty(temperatureTrendTitle))
                View.VISIBLE
            else View.GONE
            binding.tvRainTrendMore.visibility = if (DateHelper.isNotEmpty(rainTrendTitle))
                View.VISIBLE
            else View.GONE
            // Set after the first pass, it enables selection and page-change reporting for every
            // later user action.
            lazyViewModel.isLoading = true
        }
        // Each emission replaces the indicator data and builds a new page adapter. The page
        // callback binds the detail card, and pages without a forecast are ignored.
        lazyViewModel.groupedForecast.observe(viewLifecycleOwner) { it ->
            calendarIndicatorAdapter.setNewData(it)
            binding.vpCalendar.adapter = Weather40PageAdapter(requireActivity(), it, {
                it.forecast?.let { fortyDaysBean ->
                    bindDayDetail(fortyDaysBean)
                }
            })
        }

        // Only false is handled here. Content becomes visible again through the forecastData
        // observer once data arrives.
        lazyViewModel.hasCache.observe(viewLifecycleOwner) {
            if (!it) {
                binding.nelNetworkError.visibility = View.VISIBLE
                binding.nsvRoot.visibility = View.GONE
                // 40日天气，记录网络失败曝光
                SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""),
                    parameter = StringDecoder.decode("", ""))
            }
        }

        // 加载广告
        if (AdUtils.adsEnabled == 1) {
            loadAd()
        }
        // 页面初始展示
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), parameter = StringDecoder.decode(
            "", ""))

    }

    /**
     * Assigns adLoader through also before startLoad, so onAdLoaded can reach it through the
     * field. The container is visible only after a load or show, and is hidden again on close or
     * failure.
     */
    private fun loadAd() {
        val config3 = AdConfig3().apply {
            container = binding.flAdContainer
            posId = StringDecoder.decode("", "")
            viewFactory = { _, context, parent, _ ->
                NativeAdView(context, parent, StringDecoder.decode("", ""))
            }
        }
        AdSlotController(
            context,
            AdSlotId(StringDecoder.decode("", "")),
            config3,
            object : AdLoadCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                    binding.flAdContainer.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdFailed(error: String?) {
                    LogUtils.e(
                        StringDecoder.decode("", ""),
                        "${StringDecoder.decode("", "")}${error}"
                    )
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    binding.flAdContainer.visibility = View.VISIBLE
                    // Clears any earlier ad view before showing the new one, so repeated loads do
                    // not stack views in the container.
                    binding.flAdContainer.removeAllViews()
                    adLoader?.showAd(requireActivity())
                }
            }).also { adLoader = it }.startLoad()
        adLoader?.release()
    }

    /**
     * getLocalVisibleRect overwrites the rect with the child's visible portion in its own
     * coordinates. It returns true when any part is on screen, so the hit rect filled above does
     * not affect the result.
     */
    private fun isViewVisible(childView: View): Boolean {
        val nestedRect = Rect()
        binding.nsvRoot.getHitRect(nestedRect)

        // 检查子视图在滚动区域内是否可见
        val isVisible = childView.getLocalVisibleRect(nestedRect)
        return isVisible
    }

    /**
     * Looks for the first entry with a forecast whose date differs from the first entry's date.
     * Row [empty, empty, A, B] yields A, because empty cells have a null date. Row [A, A, empty]
     * finds nothing, so it stays on the first entry. The row must be non-empty, because first()
     * throws otherwise.
     */
    private fun formatDateRange(data: List<FortyDayForecastData>): String {
        var startDay: FortyDayForecastData = data.first()
        var endDay: FortyDayForecastData = startDay

        var isFull = true
        var alreadyNullSeen = false // 标记是否已遇到空项
        for (it in data) {
            // 取第一条日期不同且非空的项
            if (startDay.forecast?.date != it.forecast?.date && it.forecast != null) {
                isFull = false
                endDay = it
                break
            }
            if (!alreadyNullSeen && it.forecast == null) {
                alreadyNullSeen = true
            }
        }
        if (isFull) {
            endDay = startDay
        }

        // Joins the first two parts of the split date. A row with no forecast at all returns an
        // empty string.
        val date = endDay.forecast?.date?.split(StringDecoder.decode("", ""))
        return if (date != null) "${date[0]}${date[1]}" else ""
    }

    /**
     * The first load goes through updateLocation. Later returns to the page repeat it through
     * onVisibleAgain.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData(savedInstanceState: Bundle?) {

        updateLocation()

    }

    /**
     * Inflates without a parent, so layout parameters on the root element have no parent to
     * resolve against.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFortyDaysBinding {
        return FragmentFortyDaysBinding.inflate(inflater)
    }

    /** TextView 中数字字符放大为 22sp，其余字符为 16sp */
    private fun applyDigitSpans(
        textView: TextView
    ) {
        // Converting to String drops any spans already on the text. Each character gets its own
        // AbsoluteSizeSpan. The true flag makes 22 and 16 density-independent pixels. For "3
        // days", the '3' is drawn at 22 and the other characters at 16.
        val text = textView.text.toString()
        val spannable = SpannableString(text)

        for (i in text.indices) {
            val span = if (text[i].isDigit()) {
                android.text.style.AbsoluteSizeSpan(22, true)
            } else {
                android.text.style.AbsoluteSizeSpan(16, true)
            }
            spannable.setSpan(span, i, i + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannable
    }
}
