/*
 * Shows air quality for the most recently added city: a gauge with a level text, pollutant
 * readings with colored level bars, 48-hour and 15-day AQI lists, a city ranking line and two ad
 * slots. initData wires the adapters and listeners, then observes the view model's LiveData, and
 * each emission goes to a bind or update method that writes into the binding. refreshLocation
 * copies the city from LocationMgr into the view model before asking it to load cached air quality
 * and, on first load or after a city change, the rank list. The visibility callbacks measure stay
 * time through the view model's lastUpdateTime. The scroll handlers use view-model flags so that a
 * section exposure event is not sent again while its flag stays set.
 */
package com.quaronia.weather.module.main.airquality

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentAirQualityBinding
import com.quaronia.weather.model.db.weather.AirQualityDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.Forecast48HourWeatherDb
import com.quaronia.weather.module.main.airquality.adapter.AirQuality48HourListAdapter
import com.quaronia.weather.module.main.airquality.adapter.AirQualityFifteenDayListAdapter
import com.quaronia.weather.module.main.airquality.vm.AirQualityViewModel
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.main.main.bean.CityAqiRankItem
import com.quaronia.weather.ui.widget.weather.NetworkErrorLayout
import com.quaronia.weather.utils.DateTimeUtils

import kotlin.math.roundToInt

import unnamed.AdConfig3
import unnamed.AdLoadCallback
import unnamed.AdPosition
import unnamed.AdSlotController
import unnamed.AirQualityUtils
import unnamed.LogUtils
import unnamed.RankBottomAdNativeView
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TopAdNativeView
import unnamed.isValidCityName

/**
 * The fragment is its own click listener, so the three views wired in initData share one onClick
 * that dispatches on the view id.
 */
class AirQualityFragment : BaseVBFragment<FragmentAirQualityBinding, AirQualityViewModel>(),
    View.OnClickListener {

    private var rankBottomAd: AdSlotController? = null
    /**
     * Kept as a Lazy so the adapter is built on first access from initData; the getter below
     * unwraps it.
     */
    private val fifteenDayAdapterLazy = lazy { AirQualityFifteenDayListAdapter() }
    private val fifteenDayAdapter: AirQualityFifteenDayListAdapter get() = fifteenDayAdapterLazy.value
    private val hourlyAdapterLazy = lazy { AirQuality48HourListAdapter() }
    private val hourlyAdapter: AirQuality48HourListAdapter get() = hourlyAdapterLazy.value
    private var topAd: AdSlotController? = null

    /**
     * One listener instance is shared by both lists. Each drag arms a per-list flag, so a click
     * event is tracked once for the first rightward scroll after that drag, not for every scroll
     * frame.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // 是否拖动了 48小时列表
        private var hourListDragged = false

        // 是否拖动了 15天列表
        private var daysListDragged = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            
            // Only a drag start arms a flag, so scrolls that were not begun by the user's finger
            // never lead to a tracked event.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (recyclerView == binding.rv48hourList) {
                    hourListDragged = true
                } else if (recyclerView == binding.rv15daysList) {
                    daysListDragged = true
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            
            // A positive dx means the content moved toward the end. Clearing the flag limits
            // tracking to one event per drag gesture, and the next drag arms it again.
            if (dx > 0 && hourListDragged && recyclerView == binding.rv48hourList) {
                hourListDragged = false
                SensorsTracker.trackClick(StringDecoder.decode("", ""))
            } else if (dx > 0 && daysListDragged && recyclerView == binding.rv15daysList) {
                daysListDragged = false
                SensorsTracker.trackClick(StringDecoder.decode("", ""))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAirQualityBinding {
        // The container is not passed, so the parent's layout params are not applied when the root
        // view is inflated.
        return FragmentAirQualityBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.rv48hourList.adapter = hourlyAdapter
        // The adapter data never changes the RecyclerView's own size, so updates can skip a full
        // relayout of the list.
        binding.rv48hourList.setHasFixedSize(true)
        binding.rv48hourList.addOnScrollListener(scrollListener)
        // 设置adapter
        binding.rv15daysList.adapter = fifteenDayAdapter
        binding.rv15daysList.setHasFixedSize(true)
        binding.rv15daysList.addOnScrollListener(scrollListener)

        // 添加点击事件
        binding.tvAqiDesc.setOnClickListener(this)
        binding.tvAirQualityRank.setOnClickListener(this)
        binding.ivBackToHome.setOnClickListener(this)

        // Retry only asks the view model to refresh. The error page is hidden again only when
        // bindAirQuality receives a non-null value.
        binding.nelNetworkError.setOnRetryListener(object : NetworkErrorLayout.OnRetryListener {
            override fun onRetry() {
                // 刷新数据
                lazyViewModel.refreshData()
                SensorsTracker.trackClick(content = StringDecoder.decode("", ""))
            }
        })

        // Each scroll change is forwarded to onNsvScrollChanged, which checks whether tracked
        // sections have come on screen.
        binding.nsvRoot.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                onNsvScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }

        })

        // 为 false 时显示网络错误页
        lazyViewModel.hasCachedData.observe(viewLifecycleOwner) { hasCachedData: Boolean ->
            onNetworkStateChanged(hasCachedData)
        }

        lazyViewModel.airQuality.observe(this) { airQualityDb: AirQualityDb? ->
            bindAirQuality(airQualityDb)
        }

        lazyViewModel.forecast15DayWeather.observe(this) { forecast15DayWeatherDbList: List<Forecast15DayWeatherDb>? ->
            updateFifteenDayAqiRange(forecast15DayWeatherDbList)
        }

        lazyViewModel.forecast48HourWeather.observe(this) { forecast48HourWeatherDbList: List<Forecast48HourWeatherDb>? ->
            updateHourlyAqiRange(forecast48HourWeatherDbList)
        }

        lazyViewModel.cityAqiRank.observe(this) { cityAqiRankItemList: List<CityAqiRankItem>? ->
            updateRankText(cityAqiRankItemList)
        }

        // Loads the city fields into the view model and starts the cache load. onVisibleAgain
        // repeats this so a city changed elsewhere is picked up.
        refreshLocation()

        // 初始化广告
        if (AdUtils.adsEnabled == 1) {
            // Both ad slots load only when the global flag equals 1. Otherwise both controllers
            // stay null and onDestroy skips them.
            loadTopAd()
            loadRankBottomAd()
        }

        SensorsTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // 记录开始时间
        lazyViewModel.lastUpdateTime = System.currentTimeMillis()
        // lastUpdateTime marks the moment the page became visible, and this start record is sent
        // with a zero duration.
        SensorsTracker.trackDuration(StringDecoder.decode("", ""), 0L)
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        refreshLocation()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // 需要记录停留时长
        if (lazyViewModel.lastUpdateTime > 0) {
            // 计算停留时间
            val stayTime = System.currentTimeMillis() - lazyViewModel.lastUpdateTime
            // Example: visible at 10 000 ms and hidden at 25 000 ms gives stayTime 15 000. The
            // guard above skips pages whose start time was never set.
            SensorsTracker.trackDuration(StringDecoder.decode("", ""), stayTime)
        }
    }

    /**
     * 没有数据时显示网络错误页并隐藏内容
     */
    private fun onNetworkStateChanged(hasCachedData: Boolean) {
        // Only the false case acts here. The content view comes back in bindAirQuality once data
        // arrives, not when this flag turns true.
        if (!hasCachedData) {
            binding.nelNetworkError.visibility = View.VISIBLE
            binding.nsvRoot.visibility = View.GONE
            SensorsTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    private fun onNsvScrollChanged(
        v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Exposure events count only while the page is visible to the user.
        if (!isSupportVisible()) {
            return
        }

        // The fifteen-day section is checked first. The ad container is checked only on scroll
        // callbacks where the first branch does not fire, and each flag blocks its event once set.
        if (!lazyViewModel.isDataLoaded && isViewVisible(binding.clFifteenDaysAirQuality)) {
            lazyViewModel.isDataLoaded = true
            SensorsTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else if (!lazyViewModel.isRefreshing && isViewVisible(binding.flAdContainer)) {
            lazyViewModel.isRefreshing = true
            SensorsTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The view switches to tab 0 only when the host is MainActivity, but the click is
            // tracked in every case.
            R.id.iv_back_to_home -> {
                // 回到第一个 Tab
                // 检查当前Activity是否是MainActivity的实例
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).selectTab(0)
                }
                SensorsTracker.trackClick(content = StringDecoder.decode("", ""))
            }

            R.id.tv_aqi_desc -> {
                val intent = Intent()
                // A fragment that is not attached to an activity starts nothing.
                activity?.let {
                    intent.setClass(it, AqiIndexActivity::class.java)
                    it.startActivity(intent)
                }
            }

            R.id.tv_air_quality_rank -> {
                // This passes the city code that refreshLocation last copied into the view model.
                AirQualityRankActivity.start(requireContext(), lazyViewModel.cityCode)
            }
        }
    }

    private fun updateRankText(cityAqiRankItemList: List<CityAqiRankItem>?) {
        // A null or empty rank list hides the rank text.
        if (cityAqiRankItemList.isNullOrEmpty()) {
            binding.tvAirQualityRank.visibility = View.GONE
            return
        }

        binding.tvAirQualityRank.visibility = View.VISIBLE

        // The result is the first entry whose city name, after the suffix is removed, is contained
        // in region and is valid. It is -1 when no entry matches.
        var currentPosition = cityAqiRankItemList.indexOfFirst { cityAirQualityRankItem ->
            var city = cityAirQualityRankItem.city.toString()
            if (city.endsWith(StringDecoder.decode("", ""))) {
                // 需要替换
                city = city.replace(StringDecoder.decode("", ""), "")
            }

            // region 包含该城市名且城市名有效
            return@indexOfFirst lazyViewModel.region.contains(city) && city.isValidCityName()
        }

        if (currentPosition == 0) {
            binding.tvAirQualityRank.text = StringDecoder.decode("", "")
        } else {
            // Example: 10 entries with the match at index 2 gives (3/10*100)=30, so the ranking is
            // 70. An index of -1 gives 0/10*100=0, so the ranking is 100. Index 0 uses the fixed
            // text above.
            val ranking = 100 - ((currentPosition + 1f) / cityAqiRankItemList.size * 100).toInt()
            binding.tvAirQualityRank.text =
                StringDecoder.decode("", "") + ranking + StringDecoder.decode("", "")
        }
    }

    private fun bindAirQuality(airQualityDb: AirQualityDb?) {
        airQualityDb?.let {
            // The gauge is capped at 500: an aqi of 612.4 sets 500, while 87.6 is rounded to 88.
            binding.aqiProgressView.setProgress(if (it.aqi > 500) 500 else it.aqi.roundToInt())
            // The number is rounded, but the level and the prefix test truncate with toInt. For an
            // aqi of 100.7 the text shows 101, yet the level uses 100 and the prefix check (< 101)
            // passes.
            binding.tvAqiNumber.text = "${it.aqi.roundToInt()}"
            // 空气质量指数
            val aqiLevel = AirQualityUtils.getAqiLevel(it.aqi.toInt())

            // AQI 小于 101 时加前缀
            val desc = if (it.aqi.toInt() < 101) {
                StringDecoder.decode("", "")
            } else ""

            // 设置 AQI 描述
            binding.tvAqiDesc.text = "$desc$aqiLevel"

            // 空气质量更新时间
            val timeString = DateTimeUtils.formatTime(
                System.currentTimeMillis(), DateTimeUtils.FormatTimeType.HHmm_en
            ) + StringDecoder.decode("", "")
            // The time comes from the device clock at bind time, not from any timestamp in
            // airQualityDb.
            binding.tvAqiUpdateTime.text = timeString

            // 空气质量 建议措施
            binding.tvAirQualityTips.text = it.aqiSuggestMeasures ?: ""

            // PM2.5
            binding.tvPm25.text = "${it.pm25.roundToInt()}"

            // PM10
            binding.tvPm10.text = "${it.pm10.roundToInt()}"
            // SO2
            binding.tvSo2.text = "${it.so2.roundToInt()}"
            // NO2
            binding.tvNo2.text = "${it.no2.roundToInt()}"
            // CO
            binding.tvCo.text = "${it.co}"
            // O3
            binding.tvO3.text = "${it.o3.roundToInt()}"

            // Each bar rounds its pollutant value, maps it with that pollutant's own level
            // function and turns the level into a background drawable.
            binding.linePm25.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getPm25Level(it.pm25.roundToInt()))
            )
            binding.linePm10.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getBreakpointLevelD(it.pm10.roundToInt()))
            )
            // CO keeps its decimals both in the text above and here, because getDecimalLevel takes
            // the raw value.
            binding.lineCo.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getDecimalLevel(it.co))
            )
            binding.lineO3.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getBreakpointLevelB(it.o3.roundToInt()))
            )
            binding.lineNo2.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getBreakpointLevelA(it.no2.roundToInt()))
            )
            binding.lineSo2.setBackgroundResource(
                AirQualityUtils
                    .getAqiBackgroundRes(AirQualityUtils.getBreakpointLevelC(it.so2.roundToInt()))
            )

            // Showing the content and hiding the error page reverses onNetworkStateChanged(false)
            // once any data is bound.
            binding.nelNetworkError.visibility = View.GONE
            binding.nsvRoot.visibility = View.VISIBLE
        }
    }

    private fun updateHourlyAqiRange(hourlyForecast: List<Forecast48HourWeatherDb>?) {
        // The min and max over all entries give the adapter its scale range. For example, values
        // 40, 85 and 62 give max 85 and min 40. A null or empty list leaves the adapter unchanged.
        if (!hourlyForecast.isNullOrEmpty()) {
            // 计算最大 AQI
            val maxAQI = hourlyForecast.maxOf { it.aqiValue }

            // 计算最小 AQI
            val minAQI = hourlyForecast.minOf { it.aqiValue }
            hourlyAdapter.updateData(maxAQI, minAQI, hourlyForecast)
        }
    }

    private fun updateFifteenDayAqiRange(fifteenDayForecast: List<Forecast15DayWeatherDb>?) {
        // The list needs at least three entries, and index 0 is dropped, so 15 entries hand 14 to
        // the adapter. Both bounds here are taken from aqiMaxValue.
        if (!fifteenDayForecast.isNullOrEmpty() && fifteenDayForecast.size > 2) {
            val subForecast = fifteenDayForecast.subList(1, fifteenDayForecast.size)

            // 计算最大 AQI
            val maxAQI = subForecast.maxOf { it.aqiMaxValue }

            // 计算最小 AQI
            val minAQI = subForecast.minOf { it.aqiMaxValue }
            fifteenDayAdapter.updateData(maxAQI, minAQI, subForecast)
        }
    }

    private fun refreshLocation() {
        // When getLastAddedCity returns null, the view model and the location views keep their
        // previous values.
        LocationMgr.getLastAddedCity()?.let {
            // The old code is saved before the overwrite below so that a city change can be
            // detected.
            val previousCityCode = lazyViewModel.cityCode
            
            lazyViewModel.cityCode = it.cityCode
            lazyViewModel.cityName = it.lat
            lazyViewModel.districtName = it.lng
            lazyViewModel.region = it.cityName ?: ""
            lazyViewModel.language = lazyViewModel.defaultLanguage
            binding.tvLocation.text = it.getDetailPlace()
            binding.ivLocation.visibility = if (it.isAuto()) View.VISIBLE else View.GONE

            // The cache loads on every call, but the rank list only on first load or after a
            // change. For example, "" to "101" loads it and "101" to "101" skips it.
            lazyViewModel.loadAirQualityCache()
            
            // 只有当城市发生变化时才重新加载数据
            if (previousCityCode.isNotEmpty() && previousCityCode != lazyViewModel.cityCode) {
                lazyViewModel.loadCityAqiRank()
            } else if (previousCityCode.isEmpty()) {
                // 首次加载时加载数据
                lazyViewModel.loadCityAqiRank()
            } else Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls are null-safe, because the controllers exist only when ads were enabled in
        // initData.
        topAd?.destroyAsync()
        rankBottomAd?.destroyAsync()
    }

    private fun loadTopAd() {
        // The config ties the slot to its container, a tag and a factory that builds a
        // TopAdNativeView. The controller then gets the position and the callback.
        val config = AdConfig3()
        config.setContainer(binding.flAdContainer)
        config.setAdTag(StringDecoder.decode("", ""))
        config.setAdViewFactory { _, context, group, _ ->
            TopAdNativeView(context, group, StringDecoder.decode("", ""))
        }

        val controller = AdSlotController(
            context,
            AdPosition(StringDecoder.decode("", "")),
            config,
            object : AdLoadCallback() {
            // Every path that does not show an ad hides the container, so it takes no space in the
            // scroll view.
            override fun onAdUnavailable() {
                super.onAdUnavailable()
                // 设置为不可见
                binding.flAdContainer.visibility = View.GONE
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // 关闭，广告不再可见
                binding.flAdContainer.visibility = View.GONE
            }

            override fun onAdFailed(error: String?) {
                LogUtils.e(
                    StringDecoder.decode("", ""), StringDecoder.decode("", "") + error
                )
                // 广告加载失败，设置为不可见
                binding.flAdContainer.visibility = View.GONE
            }

            override fun onAdLoaded() {
                // 广告已加载，设置为可见
                binding.flAdContainer.visibility = View.VISIBLE

                // Old views are removed before showAd so a reload does not stack views. showAd
                // goes through topAd, which is assigned before startLoad runs.
                binding.flAdContainer.removeAllViews()
                topAd?.showAd(requireActivity())
            }
        })
        // The field is set before startLoad because onAdLoaded reaches the controller only through
        // topAd.
        topAd = controller
        controller.release()
        topAd?.startLoad()
    }

    /**
     * The rank bottom slot follows the same steps as loadTopAd, using its own container, native
     * view and field.
     */
    private fun loadRankBottomAd() {
        val config = AdConfig3()
        config.setContainer(binding.flRankBottomAdContainer)
        config.setAdTag(StringDecoder.decode("", ""))
        config.setAdViewFactory { _, context, group, _ ->
            RankBottomAdNativeView(context, group, StringDecoder.decode("", ""))
        }

        val controller = AdSlotController(
            context,
            AdPosition(StringDecoder.decode("", "")),
            config,
            object : AdLoadCallback() {
            override fun onAdUnavailable() {
                super.onAdUnavailable()
                // 设置为不可见
                binding.flRankBottomAdContainer.visibility = View.GONE
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // 关闭，广告不再可见
                binding.flRankBottomAdContainer.visibility = View.GONE
            }

            override fun onAdFailed(error: String?) {
                LogUtils.e(
                    StringDecoder.decode("", ""), StringDecoder.decode("", "") + error
                )
                // 广告加载失败，设置为不可见
                binding.flRankBottomAdContainer.visibility = View.GONE
            }

            override fun onAdLoaded() {
                // 广告已加载，设置为可见
                binding.flRankBottomAdContainer.visibility = View.VISIBLE
                binding.flRankBottomAdContainer.removeAllViews()
                // rankBottomAd is assigned below before startLoad, so this call reaches the
                // controller that is loading.
                rankBottomAd?.showAd(requireActivity())
            }
        })
        rankBottomAd = controller
        controller.release()
        rankBottomAd?.startLoad()
    }

    /**
     * The hit rect is only an initial value, because getLocalVisibleRect overwrites it. The
     * returned boolean is true when any part of childView is visible.
     */
    private fun isViewVisible(childView: View): Boolean {
        val rect = Rect()
        binding.nsvRoot.getHitRect(rect)
        return childView.getLocalVisibleRect(rect)
    }
}
