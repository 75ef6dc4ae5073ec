/*
 * Shows the detail of one day from a 15-day forecast for a city. newInstance packs the city code,
 * date, previous date and publish time into the arguments. initData registers listeners and
 * LiveData observers on lazyViewModel, then asks it to load that day's forecast. When the forecast
 * arrives, its observer fills the detail views and, depending on whether the day is today,
 * requests either the 24-hour chart or the hourly weather, both of which draw into the same chart
 * view. Life index rows are bound only for today's data and open a dialog built from the current
 * forecast; when ads are enabled, two ad slots are loaded and later destroyed in onDestroy.
 */
package com.quaronia.weather.module.main.fifteendays

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentFifteenDaysDetailBinding
import com.quaronia.weather.module.main.fifteendays.vm.FifteenDaysDetailChildViewModel
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.main.main.bean.MojiLifeIndex
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem
import com.quaronia.weather.module.main.weathericon.WeatherIconActivity
import com.quaronia.weather.ui.widget.dialog.MojiLifeIndexDialog
import com.quaronia.weather.utils.DateTimeUtils
import kotlin.math.abs
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.AdPosition
import unnamed.AdSlotController
import unnamed.AdSlotParams
import unnamed.AirQualityUtils
import unnamed.AppPrefs
import unnamed.AqiAdInfo
import unnamed.BottomAdInfo
import unnamed.LogUtils
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

/**
 * 15天天气详情 Fragment
 */
class FifteenDaysDetailFragment : BaseVBFragment<FragmentFifteenDaysDetailBinding, FifteenDaysDetailChildViewModel>(), View.OnClickListener {

    /**
     * Both controllers stay null unless AdUtils.adsEnabled is 1, which is why every use goes
     * through a safe call.
     */
    private var aqiAdController: AdSlotController? = null
    private var bottomAdController: AdSlotController? = null

    companion object {
        /**
         * Bundle keys are computed once by StringDecoder when the class loads; newInstance writes
         * and initData reads through these same fields, so both sides must keep using them.
         */
        @JvmField
        val argCityCode = StringDecoder.decode("Î£xÝ6¢?é¾ªî0@lÜ;", "çå/°}ÔúÚùô°#ÜnÖ\u0015°9")
        @JvmField
        val argDate = StringDecoder.decode("®Æ\u0014»?\u009cSú32_½+Ú", "ÙÛF\u0017Ùò[.*ý\u0099N*èÝ¢È^")
        @JvmField
        val argPreDate = StringDecoder.decode("¶´ë?y¥#\u001dw\u001bÞQÓÄÈ", "«éo\u0019â\u0012ó\u0017UÔ\u0002T\u0096\u001d\u0016°\u0088Í")
        @JvmField
        val argPublishTime = StringDecoder.decode("¶y¸a\u008d\u001dâ{î#î", "ì\u000b_,Î]Õ\u001e\u0086Mª¿\u0096")

        /**
         * initData reads these values with fallbacks, empty strings for the texts and the current
         * time for publishTime, so a fragment created without this factory still loads, just with
         * empty query values.
         */
        fun newInstance(cityCode: String, date: String, preDate: String, publishTime: Long): FifteenDaysDetailFragment {
            return FifteenDaysDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(argCityCode, cityCode)
                    putString(argDate, date)
                    putString(argPreDate, preDate)
                    putLong(argPublishTime, publishTime)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tv24hourTips.setOnClickListener {
            // activity?.let skips the launch when the fragment is no longer attached.
            activity?.let {
                val intent = Intent()
                intent.setClass(it, WeatherIconActivity::class.java)
                it.startActivity(intent)
            }
        }
        binding.clAqi.setOnClickListener(this)
        // Each tracking event is sent at most once per view model, because its flag is set before
        // tracking and checked first on later scrolls; the else-if means one callback sends at
        // most one event, so if both sections appear together the life index event waits for the
        // next scroll.
        binding.nsvRoot.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isSupportVisible()) return@OnScrollChangeListener
            if (!lazyViewModel.isLoading && isChildVisible(binding.cl24hourWeather)) {
                lazyViewModel.isLoading = true
                SensorsTracker.trackOptionalProperty(StringDecoder.decode("»3ï+Ç\u000b(¹&", "<\\\\[©¨BkÚYM"), StringDecoder.decode("Î¦\u001dæH\u008a", "ì\u0090q\r¼\u0010."))
            } else if (!lazyViewModel.isCached && isChildVisible(binding.clLifeIndices)) {
                lazyViewModel.isCached = true
                SensorsTracker.trackOptionalProperty(StringDecoder.decode("\u000c©ÿ=\u0098èô\u000b¾\u009c", "Rv}/âCü>M"), StringDecoder.decode("=\u008f¸I\u0006æù", "`Ùê<s\u008f\u000cE"))
            }
        })

        // Hourly data arrives only for days that are neither today nor expired; an empty list is
        // skipped because maxOf and minOf throw on an empty collection, and high and low give the
        // chart its vertical range.
        lazyViewModel.hourlyChart.observe(this) {
            if (it.isNotEmpty()) {
                val high = it.maxOf { item -> item.temperature }
                val low = it.minOf { item -> item.temperature }
                binding.weatherCharView.setData(high, low, it)
            }
        }
        // Lists of 24 or fewer entries are ignored. For today the window starts one hour before
        // the current hour: with 48 entries and isNowHour at 10, index is 9 and subList(9, 33)
        // gives 24 items; with isNowHour at 30, 29 + 24 is not below 48, so takeLast(25) gives 25.
        // A now-hour at 0 or not found gives index 0; other days take the first 24.
        lazyViewModel.forecast24HourChart.observe(this) {
            if (it.size > 24) {
                val newList: List<Weather24HourChartItem>
                if (DateTimeUtils.isToday(lazyViewModel.lastUpdateTime)) {
                    val index = it.indexOfFirst { it.isNowHour }.takeIf { it > 0 }?.minus(1) ?: 0
                    newList =
                        if (index + 24 < it.size) it.subList(index, index + 24) else it.takeLast(25)
                } else {
                    newList = it.take(24)
                }
                val high = newList.maxOf { item -> item.temperature }
                val low = newList.minOf { item -> item.temperature }
                binding.weatherCharView.setData(high, low, newList)
            }
        }

        // Depends on lastUpdateTime already holding this day's date, which the forecast observer
        // sets, so life indices are bound only while the shown day is today.
        lazyViewModel.mojiLifeIndexLiveData.observe(this) {
            if (DateTimeUtils.isToday(lazyViewModel.lastUpdateTime)) {// 今日15天数据，加载生活指数
                it.forEach { item ->
                    bindLifeIndex(item)
                }
            }
        }

        lazyViewModel.forecast15DayLiveData.observe(this) {
            // A null forecast leaves every view unchanged.
            if (it == null) return@observe
            // lastUpdateTime is written here and read by every isToday check in this class,
            // including the chart observer, the life index observer and onClick.
            lazyViewModel.lastUpdateTime = DateTimeUtils.parseDate(it.date)
            val maxTemp = TemperatureFormatter.parseTemperature(it.temperatureMax)
            val minTemp = TemperatureFormatter.parseTemperature(it.temperatureMin)
            val windLevelAvg = it.windLevelAvg
            val windDirection = it.windDirection ?: ""
            val humidityAvg = it.humidityAvg
            val pressureAvg = it.pressureAvg
            val probability = TemperatureFormatter.parseTemperature(it.probability)
            val ultraviolet = it.ultraviolet
            val visibility = it.visibility
            binding.tvWeatherRange.text = StringBuilder().append(minTemp).append("~").append(maxTemp).append("°").toString()
            binding.tvWeatherDesc.text = it.weatherChangeDesc
            // The prefix is picked by the sign of the difference and abs drops the minus sign from
            // the number: tempMinDiff of -3 gives the second prefix followed by 3°, and a
            // difference of 0 hides the view below.
            val minA = if (lazyViewModel.tempMinDiff > 0) StringDecoder.decode("/", "\u001e") else StringDecoder.decode("\u000b", "ð")
            val maxA = if (lazyViewModel.tempMaxDiff > 0) StringDecoder.decode("/", "\u001e") else StringDecoder.decode("\u000b", "ð")
            binding.tvMinTemperature.text = StringBuilder().append(StringDecoder.decode("", "")).append(minA).append(abs(lazyViewModel.tempMinDiff)).append("°").toString()
            binding.tvMaxTemperature.text = StringBuilder().append(StringDecoder.decode("", "")).append(maxA).append(abs(lazyViewModel.tempMaxDiff)).append("°").toString()
            binding.tvMinTemperature.visibility = if (lazyViewModel.tempMinDiff == 0) View.GONE else View.VISIBLE
            binding.tvMaxTemperature.visibility = if (lazyViewModel.tempMaxDiff == 0) View.GONE else View.VISIBLE
            binding.ivWeatherIcon.setImageResource(WeatherIcons.getWeatherIconRes(it.weatherChangeDesc))

            // 风力风向
            binding.tvWindLevel.text = windLevelAvg
            binding.tvWind.text = windDirection
            // 湿度
            binding.tvHumidity.text = humidityAvg
            // 气压
            binding.tvPressure.text = pressureAvg
            // 降雨概率
            binding.tvRainfallProbability.text = StringBuilder().append(probability).append("%").toString()
            // 紫外线
            binding.tvUltravioletRays.text = ultraviolet
            // 能见度
            binding.tvVisibility.text = StringBuilder().append(visibility).append(StringDecoder.decode("k\b@", "\u007fj+")).toString()
            // 日出时间
            binding.tvSunriseTime.text = it.sunriseTime
            // 日落时间
            binding.tvSunsetTime.text = it.sunsetTime
            // AQI
            binding.tvAqi.text = it.aqiMaxValue.toString()
            binding.tvAqi.setTextColor(AirQualityUtils.getAqiColor(it.aqiMaxValue))
            binding.tvAqiDesc.text = it.aqiMaxDesc
            binding.tvTips.text = it.aqiSuggestMeasures
            binding.cbvAqi.setProgress(it.aqiMaxValue)
            binding.cbvAqi.setProgressColor(AirQualityUtils.getAqiColor(it.aqiMaxValue))
            binding.cbvAqi.postInvalidate()

            val publishDate = it.date ?: ""
            // Today shows the today life index panel and the AQI arrow and loads the 24-hour
            // chart; other days fill the alternate panel from the forecast's own fields and load
            // the 24-hour chart only for expired dates, otherwise the hourly weather for
            // publishDate.
            if (DateTimeUtils.isToday(lazyViewModel.lastUpdateTime)) {// 今日数据，显示今日生活指数
                binding.tvLifeIndicesTips.text = StringDecoder.decode("^¹æúº]|jÓÐ\u0010", "\u0081ÿ\u007f\u007f\u0007\u0019æÇÿ®")
                binding.clTodayLifeIndices.visibility = View.VISIBLE
                binding.ivAqiMore.visibility = View.VISIBLE
                binding.clNoTodayLifeIndices.visibility = View.GONE
                lazyViewModel.loadForecast24HourChart()
            } else {
                binding.tvLifeIndicesTips.text = StringDecoder.decode("ÃL(±?\n]Â", "è}i``\u0015.¡w")
                if (DateTimeUtils.isExpired(lazyViewModel.lastUpdateTime)) {
                    lazyViewModel.loadForecast24HourChart()
                } else {
                    lazyViewModel.getHourlyWeather(publishDate)
                }
                binding.tvNoTodayLifeIndicesDressing.text = it.dressing
                binding.tvNoTodayLifeIndicesUltravioletRays.text = it.ultraviolet
                binding.tvNoTodayLifeIndicesColdIndex.text = it.coldRisk
                binding.tvNoTodayLifeIndicesColdIndex.text = it.coldRisk
                binding.tvNoTodayLifeIndicesCarWash.text = it.carWashing
                binding.clNoTodayLifeIndices.visibility = View.VISIBLE
                binding.clTodayLifeIndices.visibility = View.GONE
                binding.ivAqiMore.visibility = View.GONE
            }
            // 生活指数 - 体感内容
            binding.tvLifeIndicesContent.text = WeatherIcons.getTemperatureLevel(TemperatureFormatter.parseTemperature(it.temperatureAvg))
        }

        // Observers are registered above before this call, so the forecast result has a receiver
        // whether the view model delivers it at once or later.
        val cityCode = arguments?.getString(argCityCode) ?: ""
        val date = arguments?.getString(argDate) ?: ""
        val preDate = arguments?.getString(argPreDate) ?: ""
        lazyViewModel.loadForecast15Day(cityCode, date, preDate)

        // The current time is used when the arguments are null or hold no publish time.
        val publishTime = arguments?.getLong(argPublishTime, System.currentTimeMillis()) ?: System.currentTimeMillis()
        binding.tvUpdateTime.text = StringBuilder().append(DateTimeUtils.formatTime(publishTime, DateTimeUtils.FormatTimeType.HHmm_en)).append("更新").toString()

        // Only the exact value 1 enables ads; the bottom slot is requested before the AQI slot.
        if (AdUtils.adsEnabled == 1) {
            // 加载底部广告
            loadBottomAd()
            // 加载AQI广告
            loadAqiAd()
        }
    }

    private fun loadBottomAd() {
        // The ad unit is AdConfig.splashAdId and the view factory ignores its position and
        // callback parameters, building a BottomAdInfo for the given container.
        bottomAdController = AdSlotController(
            context,
            AdPosition(AdConfig.splashAdId),
            AdSlotParams().apply {
                container = binding.flBottomAdContainer
                posId = StringDecoder.decode("Å[\u007f'è\u0093§", "dðÀn\u007f»Ý")
                viewFactory = { position, context, container, callback ->
                    BottomAdInfo(context, container, AdConfig.splashAdId)
                }
            },
            object : AdLoadCallback() {
                override fun onAdLoaded() {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the load completes.
                    bottomAdController?.showAd(requireActivity())
                }

                override fun onAdFailed(error: String?) {
                    LogUtils.logError(StringDecoder.decode("Þ\u0010\r*\u009f°D\"", "\r\u001f5Z¼\u0015|R"), StringDecoder.decode("K¢ðÂøæÏ\t\u00855ãÊãÌÍ¯Ý¨4\u0087zì3Ò", "» í¡Ý¶¾âôÊ]T>\u0091") + AdConfig.splashAdId + StringDecoder.decode("MÊtî§þjà\u0096çÅ=ÁíË", "·\u0085.iô\u0096\u0091\u009fí¥/Ð")
                            + error)
                    // A failed load or a closed ad both hide the container, so no empty space
                    // stays at the bottom of the page.
                    binding.flBottomAdContainer.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.flBottomAdContainer.visibility = View.GONE
                }
            }
        )
        // The callbacks reach the controller through bottomAdController, so the field has to be
        // assigned above before startLoad runs.
        bottomAdController?.startLoad()
        bottomAdController?.release()
    }

    private fun loadAqiAd() {
        // Same flow as loadBottomAd, but with AdConfig.rewardAdId, an AqiAdInfo view and the AQI
        // container.
        aqiAdController = AdSlotController(
            context,
            AdPosition(AdConfig.rewardAdId),
            AdSlotParams().apply {
                container = binding.flAqiBottomAdContainer
                posId = StringDecoder.decode("+\u0003R\u0084\u0083Wl\u008aµ9", "\u009efô*Ó¨ê!")
                viewFactory = { position, context, container, callback ->
                    AqiAdInfo(context, container, AdConfig.rewardAdId)
                }
            },
            object : AdLoadCallback() {
                override fun onAdLoaded() {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when this callback runs.
                    aqiAdController?.showAd(requireActivity())
                }

                override fun onAdFailed(error: String?) {
                    LogUtils.logError(StringDecoder.decode("Þ\u0010\r*\u009f°D\"", "\r\u001f5Z¼\u0015|R"), StringDecoder.decode("Þ\u0010\r*\u009f°D\"×ûL¼êÝÊ)î6\u008a²?È", "ô?\u007fO÷Ö¥ÆrY¹¿ÖÕw") + AdConfig.rewardAdId + StringDecoder.decode("MÊtî§þjà\u0096çÅ=ÁíË", "·\u0085.iô\u0096\u0091\u009fí¥/Ð")
                            + error)
                    binding.flAqiBottomAdContainer.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.flAqiBottomAdContainer.visibility = View.GONE
                }
            }
        )
        // aqiAdController is assigned before startLoad because the callbacks above read it through
        // the field.
        aqiAdController?.startLoad()
        aqiAdController?.release()
    }

    /**
     * 判断子view是否可见
     */
    private fun isChildVisible(childView: View): Boolean {
        val scrollBounds = Rect()
        // getLocalVisibleRect treats its Rect as output only, so these hit bounds are overwritten
        // and the result is true when any part of the child is left unclipped by its ancestors.
        binding.nsvRoot.getHitRect(scrollBounds)
        return childView.getLocalVisibleRect(scrollBounds)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Only the AQI card is handled here, and only for today's data: it sets the exit flag on
        // MainActivity and finishes the host activity; on other days the click does nothing.
        when (v?.id) {
            R.id.cl_aqi -> {
                if (DateTimeUtils.isToday(lazyViewModel.lastUpdateTime)) {
                    MainActivity.setExitFromAqi(true)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls cover the case where ads were disabled and the controllers were never
        // created.
        aqiAdController?.destroyAsync()
        bottomAdController?.destroyAsync()
    }

    /**
     * Each known indexTypeId fills one row and passes the same id to the dialog; ids without a
     * branch are ignored, and a repeated id overwrites the earlier text and click handler.
     */
    private fun bindLifeIndex(lifeIndex: MojiLifeIndex) {
        when (lifeIndex.indexTypeId) {
            26 -> {// 运动指数
                binding.tvLifeIndicesSports.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesSports.bindLifeIndexClick(lifeIndex, 26)
            }

            17 -> {// 洗车指数
                binding.tvLifeIndicesCarWash.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesCarWash.bindLifeIndexClick(lifeIndex, 17)
            }

            28 -> {// 钓鱼指数
                binding.tvLifeIndicesFishing.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesFishing.bindLifeIndexClick(lifeIndex, 28)
            }

            32 -> {// 过敏指数
                binding.tvLifeIndicesAllergy.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesAllergy.bindLifeIndexClick(lifeIndex, 32)
            }

            12 -> {// 感冒指数
                binding.tvLifeIndicesColdIndex.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesColdIndex.bindLifeIndexClick(lifeIndex, 12)
            }

            21 -> {// 紫外线指数
                binding.tvLifeIndicesUltravioletRays.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesUltravioletRays.bindLifeIndexClick(lifeIndex, 21)
            }

            30 -> {// 雨伞指数
                binding.tvLifeIndicesUmbrella.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesUmbrella.bindLifeIndexClick(lifeIndex, 30)
            }

            7 -> {// 化妆指数
                binding.tvLifeIndicesMakeup.text = lifeIndex.indexLevelDesc
                binding.llLifeIndicesMakeup.bindLifeIndexClick(lifeIndex, 7)
            }

            // Title and description come from AppPrefs rather than from lifeIndex, and no click
            // handler is attached for this id.
            20 -> {// 标题与描述取自本地存储
                val lifeIndexTitle = AppPrefs.getString(StringDecoder.decode("\u0004\"óz³E¤&é\u0016Ó\u007f", "aG\u0019Á\u001f×\u0007Ê"))
                val lifeIndexDesc = AppPrefs.getString(StringDecoder.decode("/\u0090Wx\u001eQQ\u001fE$±", "B\u0012\u0012÷rü\u007f.H"))
                binding.tvLifeIndicesTitle.text = lifeIndexTitle
                binding.tvLifeIndicesDesc.text = lifeIndexDesc
            }

        }
    }

    private fun View.bindLifeIndexClick(lifeIndex: MojiLifeIndex, indexTypeId: Int) {
        // The forecast is read when the row is clicked, not when it is bound; if no forecast value
        // exists yet, the click shows nothing.
        setOnClickListener {
            lazyViewModel.forecast15DayLiveData.value?.also {
                val city = LocationMgr.getLastAddedCity()?.detailPlace ?: ""
                // With detailPlace "A", description "Rain", min 18 and max 26 the template reads
                // A:Rain 18~26°C; a missing city leaves the text starting with the colon.
                val template = StringBuilder()// 指数描述模板：城市:天气 最低温~最高温
                    .append(city)
                    .append(":")
                    .append(it.weatherChangeDesc)
                    .append(" ")
                    .append(TemperatureFormatter.parseTemperature(it.temperatureMin))
                    .append("~")
                    .append(TemperatureFormatter.parseTemperature(it.temperatureMax))
                    .append("°C")
                    .toString()
                val lifeIndexDialog = MojiLifeIndexDialog(requireContext(), indexTypeId, lifeIndex.indexLevelDesc, lifeIndex.indexDesc, template)
                lifeIndexDialog.show()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFifteenDaysDetailBinding {
        // Inflated without a parent, so the container argument is not used.
        return FragmentFifteenDaysDetailBinding.inflate(inflater)
    }
}
