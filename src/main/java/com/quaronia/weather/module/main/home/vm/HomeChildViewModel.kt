/*
 * Holds the state behind one city's home page. loadWeatherCache reads cached weather rows from the
 * local database, posts them to LiveData for the page, and finally calls refreshData to fetch
 * fresh weather, which also rebuilds the home cards. While loading, it sets currentWeather, fills
 * the hourly chart and the 15-day mirror list, and decides whether a future-weather alert or an
 * early warning should be offered. playWeatherSound builds a voice broadcast from audio clips in a
 * stored directory and plays one clip at a time; playIndex, isPlaying and isPlaylistActive are
 * shared with onPlaylistCompletion and pausePlayback. Video and sun/moon info come from a MainVM
 * that must be passed to setMainVM first.
 */
package com.quaronia.weather.module.main.home.vm

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.request.GetDailyWeatherListRequest
import com.quaronia.weather.http.bean.request.GetWeather40DailyForecastRequest
import com.quaronia.weather.model.db.AppDatabase
import com.quaronia.weather.model.db.weather.AirQualityDb
import com.quaronia.weather.model.db.weather.EarlyWarningWeatherDb
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import com.quaronia.weather.model.db.weather.MojiLifeIndexDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.repository.WeatherRepository
import com.quaronia.weather.module.main.home.bean.ForecastVideoPageInfo
import com.quaronia.weather.module.main.home.bean.NearlyWeatherBean
import com.quaronia.weather.module.main.main.bean.AlertFutureData
import com.quaronia.weather.module.main.main.bean.ForecastVideoAndMoonInfoResponse
import com.quaronia.weather.module.main.main.bean.GetDailyWeatherListResponse
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem
import com.quaronia.weather.module.main.main.vm.MainVM
import com.quaronia.weather.utils.DateTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AirQualityDao
import unnamed.AppBootstrap
import unnamed.AppChannel
import unnamed.AppPrefs
import unnamed.AqiFormatter
import unnamed.EarlyWarningDao
import unnamed.Forecast15DayDao
import unnamed.Forecast24HourWeatherDao
import unnamed.Forecast40DayDao
import unnamed.HolidayCardInfo
import unnamed.HolidayDataSource
import unnamed.HomeCardItem
import unnamed.LoginManager
import unnamed.MojiLifeIndexDao
import unnamed.RainCardInfo
import unnamed.RealTimeCardInfo
import unnamed.RealTimeWeatherDao
import unnamed.RetrofitCallback
import unnamed.StringDecoder
import unnamed.SunMoonInfo
import unnamed.TemperatureFormatter
import unnamed.DateHelper
import unnamed.WeatherIcons

/**
 * Many fields are written from Dispatchers.Default coroutines, so every LiveData update in this
 * class uses postValue, which may be called from any thread.
 */
class HomeChildViewModel : ViewModel() {
    
    private val weatherRepository by lazy { WeatherRepository() }

    /**
     * Key for every findByCityCode lookup and repository request; set it before loadWeatherCache
     * or refreshData run.
     */
    var cityCode: String = ""
    fun currentCityCode(): String = cityCode
    var cityName: String = ""
    var detailPlace = ""
    var regionName: String = ""
    var countryCode: String = ""
    /**
     * Delegated properties: reading or writing latitude reads or writes regionName, and longitude
     * does the same with countryCode, so each pair shares one storage slot.
     */
    var latitude: String by this::regionName
    var longitude: String by this::countryCode
    var position = 0
    var isSetWarn = false
    var isFifteenDayListExpanded = false
    var isScrollingPage = false
    var isTopAdSlidOut = false
    var isTouchingPage = false
    // what the page has reported once: the hourly chart scrolled, the 15-day, 40-day and info sections seen
    var isHourlyChartScrolled = false
    var isFifteenDaysExposed = false
    var isFortyDaysExposed = false
    var isInfoExposed = false
    var lastScrollTrackTime = 0L
    /**
     * Forwards to isCityMatched, so it is recomputed against the located city on every read.
     */
    val isLocationCity: Boolean get() = isCityMatched
    var weatherSource = ""

    var displayMode:Int = 0

    var publicTime = 0L

    var refreshTime = 0L

    var alertEnabled = false

    /**
     * Broadcast state for the page: true is posted only after the first clip starts; false is
     * posted when playback stops, fails, or no clip directory is available.
     */
    val playing:LiveData<Boolean> get() = playingLiveData
    private val playingLiveData:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val realTimeLiveData:MutableLiveData<RealTimeWeatherDb> = MutableLiveData<RealTimeWeatherDb>()
    val realTimeLive:LiveData<RealTimeWeatherDb> get() = realTimeLiveData
    val mojiLifeIndexLiveData: MutableLiveData<List<MojiLifeIndexDb>> = MutableLiveData<List<MojiLifeIndexDb>>()
    val mojiLifeIndexList: LiveData<List<MojiLifeIndexDb>> get() = mojiLifeIndexLiveData


    val forecast15LiveData: MutableLiveData<List<Forecast15DayWeatherDb>> = MutableLiveData<List<Forecast15DayWeatherDb>>()
    val forecast15Live: LiveData<List<Forecast15DayWeatherDb>> get() = forecast15LiveData


    val forecast40LiveData: MutableLiveData<List<Forecast40DayWeatherDb>> = MutableLiveData<List<Forecast40DayWeatherDb>>()
    val forecast40Live: LiveData<List<Forecast40DayWeatherDb>> get() = forecast40LiveData

    val earlyWarningLiveData: MutableLiveData<List<EarlyWarningWeatherDb>> = MutableLiveData<List<EarlyWarningWeatherDb>>()
    val earlyWarningLive: LiveData<List<EarlyWarningWeatherDb>> get() = earlyWarningLiveData

    val hourlyChartLiveData: MutableLiveData<List<Weather24HourChartItem>> = MutableLiveData<List<Weather24HourChartItem>>()
    val hourlyChartLive: LiveData<List<Weather24HourChartItem>> get() = hourlyChartLiveData
    /**
     * Keeps the last charted hours so the page can read them without observing;
     * hourlyChartItemsList returns this same list object.
     */
    val hourlyChartItems: ArrayList<Weather24HourChartItem> = ArrayList()
    val hourlyChartItemsList: ArrayList<Weather24HourChartItem> get() = hourlyChartItems
    /**
     * Mirrors the newest 15-day list from the cache or the network; playWeatherSound reads entry 1
     * of it for the forecast half of the broadcast.
     */
    val forecast15DayList: ArrayList<Forecast15DayWeatherDb> = ArrayList()
    val forecast15DayItems: ArrayList<Forecast15DayWeatherDb> get() = forecast15DayList

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = loadingLiveData
    var isLoading = false
    val rainAlertLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val rainAlertLive: LiveData<Boolean> get() = rainAlertLiveData
    var isRainAlert = false
    var alertFutureData: AlertFutureData? = null
    var earlyWarningWeather: EarlyWarningWeatherDb? = null
    val titleLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val titleLive: LiveData<String> get() = titleLiveData

    private val videoPageLiveData = MutableLiveData<ForecastVideoPageInfo>()
    val videoPageLive: LiveData<ForecastVideoPageInfo> get() = videoPageLiveData
    private val sunInfoLiveData = MutableLiveData<SunMoonInfo>()
    val sunInfoLive: LiveData<SunMoonInfo> get() = sunInfoLiveData
    val nearlyWeatherLiveData = MutableLiveData<List<NearlyWeatherBean>>()
    val nearlyWeatherLive: LiveData<List<NearlyWeatherBean>> get() = nearlyWeatherLiveData
    private val cardListLiveData = MutableLiveData<List<HomeCardItem>>()
    val cardListLive: LiveData<List<HomeCardItem>> get() = cardListLiveData
    val airQualityLiveData = MutableLiveData<AirQualityDb>()
    val airQualityLive: LiveData<AirQualityDb> get() = airQualityLiveData

    var isFirstLoad = false
    var isNightMode = false

    var currentWeather: RealTimeWeatherDb? = null
    /**
     * Each DAO is fetched lazily from the AppDatabase singleton on first use, which happens inside
     * the Default-dispatcher coroutine in loadWeatherCache.
     */
    private val forecast40Dao: Forecast40DayDao by lazy { AppDatabase.getInstance().forecast40DayWeatherDao() }
    private val forecast24Dao: Forecast24HourWeatherDao by lazy { AppDatabase.getInstance().forecast24HourWeatherDao() }
    private val realTimeDaoInstance: RealTimeWeatherDao by lazy { AppDatabase.getInstance().realTimeWeatherDao() }
    private val forecast15Dao: Forecast15DayDao by lazy { AppDatabase.getInstance().forecast15DayWeatherDao() }
    private val mojiLifeIndexDao: MojiLifeIndexDao by lazy { AppDatabase.getInstance().mojiLifeIndexDao() }
    private val  earlyWarningDaoInstance:EarlyWarningDao by lazy { AppDatabase.getInstance().earlyWarningWeatherDao() }
    private val holidayDao:HolidayDataSource by lazy { AppDatabase.getInstance().holidayDao() }
    private val airQualityDaoInstance: AirQualityDao by lazy { AppDatabase.getInstance().airQualityDao() }
    /**
     * One player per view model, created on the first broadcast and reused for every clip through
     * reset.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    var isMojiLoaded = false
    var isAirLoaded = false
    var isDailyLoaded = false
    var isNewsLoaded = false
    var isPageShown = false

    /**
     * True only when this page's cityCode equals the located city's code; with no located city the
     * comparison is against null and yields false.
     */
    val isCityMatched: Boolean
        get() {
            val code = cityCode
            val locationCity = LocationMgr.getLocationCity()
            return code == locationCity?.cityCode
        }

    /**
     * All three conditions are evaluated on each read: displayMode must be 0, the agreement check
     * must pass, and a stored preference flag must be on.
     */
    val isAdAllowed: Boolean
        get() = displayMode == 0 && AppBootstrap.isAgreed() && AppPrefs.isEnabled(StringDecoder.decode("",""))

    /**
     * Sets the shared AdUtils.bannerCount on every construction: 0 when the stored flag is true,
     * otherwise 1, so the most recently created view model decides the value.
     */
    init {
        val replaceBannerSymbol = AppPrefs.getBoolean(StringDecoder.decode("",""), false)
        if (replaceBannerSymbol){
            AdUtils.bannerCount = 0
        }else{
            AdUtils.bannerCount = 1
        }
    }

    /**
     * Observer target for MainVM's forecast data; it ignores null data, and it drops updates that
     * arrive before currentWeather has been loaded from the cache.
     */
    private fun updateVideoInfo(response: ForecastVideoAndMoonInfoResponse?) {
        if (response == null) return
        val weather = currentWeather ?: return
        bindVideoAndMoon(weather, response)
    }

    // Plays the next clip of the broadcast when the current one has finished
    private fun onPlaylistCompletion(list: ArrayList<String>, player: MediaPlayer) {
        // Chains clips synchronously with prepare: with 20 queued paths, the completion of index
        // 19 ends the broadcast. Clearing isPlaylistActive also ends it at the next completion.
        if (isPlaylistActive && playIndex < list.size - 1) {
            playIndex++
            mediaPlayer.reset()
            mediaPlayer.setDataSource(list[playIndex])
            mediaPlayer.prepare()
            mediaPlayer.start()
            isPlaying = true
        } else {
            isPlaying = false
            playingLiveData.postValue(false)
        }
    }

    /**
     * True while a broadcast clip plays or the chain is between clips; playWeatherSound treats it
     * as a toggle.
     */
    private var isPlaying = false

    // Builds a playlist of voice clips describing the weather and plays it
    fun playWeatherSound() {
        // Everything below requires at least three 15-day entries; with two or fewer the call does
        // nothing at all, and it does not even post false.
        val sn = forecast15DayList
        val temperature: Int? = currentWeather?.let { TemperatureFormatter.toIntTemperature(it.temperature) }
        val notCustom: String? = currentWeather?.weatherCustomDesc
        val wp: String? = currentWeather?.windLevel?.replace(StringDecoder.decode("",""), "")
        val type: String? = currentWeather?.aqi

        if (sn.isNotEmpty() && sn.size > 2) {
            val forecast = sn[1]
            val high = TemperatureFormatter.toIntTemperature(forecast.temperatureMax)
            val low = TemperatureFormatter.toIntTemperature(forecast.temperatureMin)
            val hd = forecast.nightWeatherCustomDesc

            // A second call stops the running broadcast
            if (isPlaying) {
                mediaPlayer.pause()
                isPlaying = false
                isPlaylistActive = false
                playingLiveData.postValue(false)
                return
            }

            // The clip directory comes from a stored preference. apply returns the string itself,
            // and the return inside it exits playWeatherSound after reporting that playback is
            // off.
            val dir = AppPrefs.getString(StringDecoder.decode("","")).apply {
                if(this.isEmpty() || !FileUtils.isDir(this)) {
                    playingLiveData.postValue(false)
                    return
                }
            }
            val playList = ArrayList<String>()
            // The greeting clip depends on the hour bands 0–5, 6–10, 11–13, 14–16 and 17–19, and
            // every hour from 20 to 23 falls to the last branch. For example, at 15:00 the fourth
            // clip is queued.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour in 0..5) playList.add(dir + StringDecoder.decode("",""))
            else if (hour in 6..10) playList.add(dir + StringDecoder.decode("",""))
            else if (hour in 11..13) playList.add(dir + StringDecoder.decode("",""))
            else if (hour in 14..16) playList.add(dir + StringDecoder.decode("",""))
            else if (hour in 17..19) playList.add(dir + StringDecoder.decode("",""))
            else playList.add(dir + StringDecoder.decode("",""))

            // A lead-in clip is always queued when a description exists. One description value
            // tries two candidate files in order and keeps the first that exists; any other value
            // queues its single file only if that file is on disk.
            if (notCustom != null) {
                playList.add(dir + StringDecoder.decode("",""))

                if (notCustom == StringDecoder.decode("","")) {

                    val file2 = dir + StringDecoder.decode("","") + notCustom + StringDecoder.decode("",""); val file3 = dir + StringDecoder.decode("","")

                    val exists2 = FileUtils.isFileExists(file2)
                    val exists3 = FileUtils.isFileExists(file3)

                    if (exists2) playList.add(file2)
                    else if (exists3) playList.add(file3)

                } else {
                    val lvDay6 = dir + StringDecoder.decode("","") + notCustom + StringDecoder.decode("","")
                    if (FileUtils.isFileExists(lvDay6)) playList.add(lvDay6)
                }
            }

            // Temperatures are spoken as an optional minus clip followed by a number clip built
            // from the absolute value. For example, −3 queues the minus clip and then a file whose
            // name contains 3.
            if (temperature != null) {
                val sb = dir + StringDecoder.decode("",""); playList.add(sb)
                if (temperature < 0) playList.add(dir + StringDecoder.decode("",""))
                playList.add(dir + StringDecoder.decode("","") + Math.abs(temperature) + StringDecoder.decode("",""))
                val d = dir + StringDecoder.decode("",""); playList.add(d)
            }

            // wp has a fixed substring removed when it is read, and the rest is parsed as an Int
            // to build the wind number clip.
            if (wp != null) {
                playList.add(dir + StringDecoder.decode("",""))
                playList.add(dir + StringDecoder.decode("","") + wp.toInt() + StringDecoder.decode("",""))
                playList.add(dir + StringDecoder.decode("",""))
            }

            if (type != null) {
                val aqi = AqiFormatter.format(type).toInt()

                // AQI bands are 0–50, 51–100, 101–150, 151–200 and 201–300; every other value,
                // including negatives and values above 300, takes the last clip. For example, an
                // AQI of 120 queues the third band's clip.
                if (aqi in 0..50) playList.add(dir + StringDecoder.decode("",""))
                else if (aqi in 51..100) playList.add(dir + StringDecoder.decode("",""))
                else if (aqi in 101..150) playList.add(dir + StringDecoder.decode("",""))
                else if (aqi in 151..200) playList.add(dir + StringDecoder.decode("",""))
                else if (aqi in 201..300) playList.add(dir + StringDecoder.decode("",""))
                else playList.add(dir + StringDecoder.decode("",""))

            }

            playList.add(dir + StringDecoder.decode("",""))
            // The forecast's night description uses the same two-candidate rule as the current
            // description, and otherwise queues its single file only if it exists.
            if (hd == StringDecoder.decode("","")) {

                val file2 = dir + StringDecoder.decode("","") + hd + StringDecoder.decode("",""); val file3 = dir + StringDecoder.decode("","")

                val exists2 = FileUtils.isFileExists(file2)
                val exists3 = FileUtils.isFileExists(file3)

                if (exists2) playList.add(file2)
                else if (exists3) playList.add(file3)

            } else if (FileUtils.isFileExists(dir + StringDecoder.decode("","") + hd + StringDecoder.decode("",""))) {
                playList.add(dir + StringDecoder.decode("","") + hd + StringDecoder.decode("",""))
            }

            playList.add(dir + StringDecoder.decode("",""))

            // Low and high follow the same minus-then-absolute pattern. For example, a low of −2
            // and a high of 5 queue minus, 2, the connector clip, then 5.
            if (low < 0) playList.add(dir + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("","") + Math.abs(low) + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("",""))

            if (high < 0) playList.add(dir + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("","") + Math.abs(high) + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("",""))

            // The spread is spoken as |high − low|; with a low of −2 and a high of 5 this is 7.
            playList.add(dir + StringDecoder.decode("","") + Math.abs(high - low) + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("",""))
            playList.add(dir + StringDecoder.decode("",""))

            // Only hours 6–10 and 19–22 get an extra closing clip; other hours skip it.
            if (hour in 6..10) playList.add(dir + StringDecoder.decode("",""))
            else if (hour in 19..22) playList.add(dir + StringDecoder.decode("",""))

            playList.add(dir + StringDecoder.decode("",""))

            // Only clip 0 starts here; later clips are chained by the completion listener, which
            // closes over this playList. An exception from reset, setDataSource, prepare or start,
            // such as a missing first file, is caught and reported as not playing.
            try {
                val index = 0
                playIndex = index
                mediaPlayer.reset()
                mediaPlayer.setDataSource(playList[index])
                mediaPlayer.prepare()
                mediaPlayer.start()
                isPlaying = true
                isPlaylistActive = true
                mediaPlayer.setOnCompletionListener {

                    onPlaylistCompletion(playList, it)

                }
                playingLiveData.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                playingLiveData.postValue(false)
            }
        }
    }

    var cityNotSupport = false
    /**
     * Gates the chaining in onPlaylistCompletion; playWeatherSound sets it when a broadcast
     * starts, and pausePlayback and the toggle clear it.
     */
    private var isPlaylistActive = true
    private var playIndex = 0


    /**
     * Called from loadWeatherCache on the Default dispatcher, so the row is posted before the
     * video lookup switches to Main.
     */
    fun postRealTimeWeather(weather: RealTimeWeatherDb) {
        realTimeLiveData.postValue(weather)
        fetchForecastVideoInfo(weather)
    }

    private fun fetchForecastVideoInfo(dbW: RealTimeWeatherDb) {
        // Runs on Main because it reads MainVM's LiveData value and may call observeForever, which
        // LiveData requires on the main thread. Without a MainVM it does nothing. If MainVM has no
        // data yet, binding happens later through updateVideoInfo.
        viewModelScope.launch(Dispatchers.Main) {
            val mainVM = mainVm
            if (mainVM == null) return@launch
            val forecastVideoInfo = mainVM.forecastLiveData.value
            if (forecastVideoInfo == null) observeMainVm() else bindVideoAndMoon(dbW, forecastVideoInfo)
        }
    }

    var isRefreshing = false

    /**
     * Captures isCityMatched once, before any request. It then asks the repository for current
     * weather, with two handlers holding this view model, requests the 15-day list (which refills
     * forecast15DayList and the LiveData), builds cards directly or through the daily list
     * depending on AdUtils.adType, and finally requests nearby weather.
     */
    fun refreshData():Job{
        return viewModelScope.launch(Dispatchers.Default) {
           val reload =  isCityMatched
            weatherRepository.getCustomizeWeather(cityCode,regionName,countryCode,detailPlace, RefreshResultHandler(this@HomeChildViewModel),HomeWeatherItemHandler(this@HomeChildViewModel,reload))
            weatherRepository.requestForecast15DayWeather(cityCode,detailPlace) { forecast15DayList.clear(); forecast15DayList.addAll(it); forecast15LiveData.postValue(it) }
            if (AdUtils.adType == 1){
                fetchDailyWeatherList()
            } else {
                buildHomeCards()
            }
            fetchNearlyWeatherInfo()
        }
    }

    /**
     * Nothing in this class posts the 40-day result; forecast40LiveData is filled only from the
     * cache in loadWeatherCache.
     */
    fun getWeather40DailyForecast(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            weatherRepository.getWeather40DailyForecast(cityCode, regionName, countryCode, detailPlace)
        }
    }

    var adShown = false
    var isHourlyBottomAdLoaded = false
    var isHourlyBottomAdExposed = false
    var isBottomAdLoaded = false
    var isBottomAdExposed = false
    var isInfoFragmentAdded = false

    /**
     * Cards are added in a fixed order: type 0 for current conditions when currentWeather is set,
     * type 1 for rain, type 2 for today's holiday, and type 3 for daily items when adType is 1.
     * The default displayCount of −1 means no limit.
     */
    fun buildHomeCards(list: List<GetDailyWeatherListResponse> = ArrayList(), displayCount: Int = -1) {
        val cards = ArrayList<HomeCardItem>()
        currentWeather?.let { weather ->
            val forecastKeypoint = if (DateHelper.isNotEmpty(weather.forecastKeypoint)) weather.forecastKeypoint else StringDecoder.decode("","")
            val aqiType = weather.aqiDesc?.replace(StringDecoder.decode("",""), "") ?: ""
            val windType = RealTimeCardInfo(forecastKeypoint, weather.humidity, weather.windLevel, weather.windDirection, aqiType)
            cards.add(HomeCardItem(0, windType, null, null, null))
        }
        val data = WeatherRepository.minutelyRainForecastFlow.value
        // The rain card is only for the located city, and only when some precipitation2h value is
        // above 0. For example, [0, 0, 0.2] produces a card carrying all three values, while all
        // zeros produce none.
        if (!data.isEmpty()) {
            val city = LocationMgr.getLocationCity()
            if (cityCode == city?.cityCode && data.containsKey(cityCode)) {
                val forecast = data[cityCode]; val list1 = ArrayList<Double>(); var isRain = false
                forecast?.precipitation2h?.let { array ->
                    for (value in array) {
                        val ft = value.toDouble(); if (ft > 0) { isRain = true }; list1.add(ft)
                    }
                }
                if(isRain){
                    cards.add(HomeCardItem(1, null, RainCardInfo(true, list1), null, null))
                }
            }
        }

        // The holiday row is looked up by today's date in the yyyyMMdd_en format; without a row,
        // no type 2 card is added.
        val today = DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        val holiday = holidayDao.findByDate(today)
        if (holiday != null) {
            val name = holiday.holidayName ?: ""
            val imgUrl = holiday.imgUrl ?: ""; val title = StringDecoder.decode("","")+name
            val desc = name+StringDecoder.decode("",""); val extras = ArrayList<Any>()
            val festivalType = HolidayCardInfo(name, title, desc, imgUrl, extras)
            cards.add(HomeCardItem(2, null, null, festivalType, null))
        }

        if (AdUtils.adType == 1) {
            for (item in list) {
                if (DateHelper.isNotEmpty(item.coverImg) && !item.analyzeDataDtos.isEmpty() && DateHelper.isNotEmpty(item.title)) {
                    // A non-negative displayCount limits the number of daily cards
                    if (displayCount >= 0) {
                        // With displayCount 0, every item is skipped. With 3, the type 3 cards
                        // already added are recounted for each item, so anything after the third
                        // valid item is skipped. Items lacking a cover image, analysis data or a
                        // title are never added.
                        if (displayCount <= 0) continue
                        var count = 0; if (!cards.isEmpty()) { for (card in cards) { if (card.type == 3) { count++ } } }
                        if (count >= displayCount) continue
                    }
                    cards.add(HomeCardItem(3, null, null, null, item))
                }
            }
        }
        cardListLiveData.postValue(cards)
    }

    /**
     * Runs updateWeatherBackground off the main thread; loadWeatherCache starts it without waiting
     * for it.
     */
    fun updateWeatherBackgroundAsync(weatherTypeStr: String,sunsetTime: String,sunriseTime: String):Job{
        return viewModelScope.launch(Dispatchers.Default) {

            updateWeatherBackground(weatherTypeStr,sunsetTime,sunriseTime)

        }
    }

    private fun fetchDailyWeatherList() {
        // When the daily list returns, the whole card list is rebuilt with at most 3 daily items,
        // which replaces any earlier post.
        RetrofitHelper.postJsonObject(StringDecoder.decode("",""), GetDailyWeatherListRequest(1), object: RetrofitCallback<HttpResult<List<GetDailyWeatherListResponse>>>() {
            override fun onResult(result: HttpResult<List<GetDailyWeatherListResponse>>) { buildHomeCards(result.data, 3) }
        })
    }

    private fun fetchNearlyWeatherInfo() {
        // Runs only for one build channel, and only when this page is the located city; the
        // response goes to FetchNearlyWeatherCallback together with this view model.
        if (AppChannel.getChannel() != StringDecoder.decode("","")) return
        viewModelScope.launch {
            var isEnable = false
            // viewModelScope runs on the main dispatcher, so the located-city check happens there
            // before the request is posted.
            coroutineScope { isEnable = isCityMatched }
            if (!isEnable) return@launch
            RetrofitHelper.postJsonObject(StringDecoder.decode("",""), GetWeather40DailyForecastRequest(cityCode,regionName,countryCode,cityName = detailPlace), FetchNearlyWeatherCallback(this@HomeChildViewModel))
        }
    }

    fun pausePlayback() {
        // Pauses only when playing, but always clears both flags and posts false, so it may be
        // called when idle.
        if(isPlaying) mediaPlayer.pause()
        isPlaying = false
        isPlaylistActive = false
        playingLiveData.postValue(false)
    }

    var isSunrise = false

    /**
     * Always posts the video page info, using empty strings for missing fields. Sun/moon info is
     * posted only when moon data exists, with a day-length text joining sunArray[0] and
     * sunArray[1] with fixed text.
     */
    private fun bindVideoAndMoon(weatherInfo: RealTimeWeatherDb, forecastVideoInfo: ForecastVideoAndMoonInfoResponse) {
        val sunArray =  DateTimeUtils.getDayLength(weatherInfo.sunriseTime, weatherInfo.sunsetTime)
        val coverUrl = forecastVideoInfo.coverUrl ?: ""
        val name: String = forecastVideoInfo.videoName ?: ""
        val videoUrl = forecastVideoInfo.videoUrl ?: ""
        val popupInfo = ForecastVideoPageInfo(coverUrl, name, videoUrl, cityCode, weatherInfo.sunriseTime, weatherInfo.sunsetTime)
        videoPageLiveData.postValue(popupInfo)
        if (forecastVideoInfo.yueXiangDtos.isNullOrEmpty()) return
        sunInfoLiveData.postValue(SunMoonInfo(weatherInfo.sunriseTime, weatherInfo.sunsetTime, "" +sunArray[0] + StringDecoder.decode("","") + sunArray[1] + StringDecoder.decode("",""), forecastVideoInfo.yueXiangDtos))
    }

    // Takes the part after the separator of a combined weather description, then excludes some weather types
    fun isSupportedWeather(weatherCustomDesc: String): Boolean {
        var cleanWeatherCode = weatherCustomDesc
        // Only the part after the first separator is kept, so A<sep>B becomes B and any third part
        // is dropped; text without the separator is checked whole.
        if (cleanWeatherCode.contains(StringDecoder.decode("",""))) {
            val parts = cleanWeatherCode.split(StringDecoder.decode("",""))
            if (parts.size > 1) {
                cleanWeatherCode = parts[1]
            }
        }

        return !(cleanWeatherCode.contains(StringDecoder.decode("","")) || cleanWeatherCode.contains(StringDecoder.decode("","")) ||
                cleanWeatherCode.contains(StringDecoder.decode("","")) || cleanWeatherCode.contains(StringDecoder.decode("",
                "")))
    }

    val isStale: Boolean
        get() {
            // Logged-in users are never stale; otherwise the result is stale unless the stored
            // time falls on today.
            val isLogin = LoginManager.isLoggedIn()
            val isToday = TimeUtils.isToday(AppPrefs.getLong(StringDecoder.decode("",""), 0L))
            return !isLogin && !isToday
        }

    // Position of the current time between sunrise and sunset
    fun computeSunProgress(info: SunMoonInfo): Float {
        // Returns 0 at sunrise and 1 at sunset, with no clamping: a time halfway between them
        // gives 0.5, and times before sunrise or after sunset give values below 0 or above 1. A
        // parse failure returns 0.5.
        return try {
            val format = SimpleDateFormat(StringDecoder.decode("","") , Locale.getDefault())
            val riseMs = format.parse(info.sunriseTime).time
            val setMs = format.parse(info.sunsetTime).time
            val fakeNowMs = format.parse(DateTimeUtils.getCurrentTime()).time
            (fakeNowMs - riseMs).toFloat() / (setMs - riseMs)
        } catch (e: ParseException) {
            e.printStackTrace(); 0.5f
        }
    }

    fun loadWeatherCache():Job{
        return viewModelScope.launch(Dispatchers.Default) {

                // Both alert fields are cleared first so that this pass decides them afresh; the
                // hourly loop below only creates an alert while alertFutureData is null.
                earlyWarningWeather = null
                alertFutureData = null

                val isMatched = isCityMatched

                val realTimeWeatherDb = realTimeDaoInstance.findByCityCode(cityCode)

                if (realTimeWeatherDb != null){

                    // currentWeather must be set here, before buildHomeCards and
                    // fetchForecastVideoInfo read it later in this pass.
                    currentWeather = realTimeWeatherDb
                    publicTime = realTimeWeatherDb.publicTime

                    updateWeatherBackgroundAsync(realTimeWeatherDb.weatherType,realTimeWeatherDb.sunsetTime,realTimeWeatherDb.sunriseTime)

                    postRealTimeWeather(realTimeWeatherDb)

                }

                val hourlyList = forecast24Dao.findByCityCode(cityCode)

                val needAutoLocation =  AppPrefs.isEnabled(StringDecoder.decode("",""))

                val isQuery = DateTimeUtils.isToday(AppPrefs.getTime(StringDecoder.decode("","")))

                val staleData = isStale

                val isLocationPlace = DateHelper.isNotEmpty(detailPlace) && detailPlace == LocationMgr.getCurrentCity()?.detailPlace

                // Every term must hold: not the first run, this page's detailPlace matching the
                // current location's, not stale, AdUtils.retryCount equal to 1, the auto-location
                // preference off, the city matched, no alert yet, and the stored query time not
                // today.
                val isQueryAlert = !AppContext.instance.isFirstRun && isLocationPlace && !staleData && AdUtils.retryCount == 1 && !needAutoLocation && isMatched && alertFutureData == null && !isQuery

                if (hourlyList.isNotEmpty()){
                    val chartItems = ArrayList<Weather24HourChartItem>()

                    // The current time is split on a space into date and hour parts. Each row's
                    // date is split the same way, or reformatted to HHmm_en when it has no space,
                    // and a row is current when both prefixes match.
                    val now = DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMddHH_en)
                    val nowParts =  now.split(" ")
                    val currentDate =  nowParts[0]
                    val currentHour =  nowParts[1]

                    // At most 25 rows are charted, and index is each row's position in that list.
                    hourlyList.take(25).forEachIndexed { index, it ->

                        val dateParts = it.date.split(" ")

                        val hour =  if (dateParts.size == 2){
                            dateParts[1]
                        }else{
                            DateTimeUtils.formatTime(DateTimeUtils.parseTime(it.date,DateTimeUtils.FormatTimeType.yyyyMMddHHmm_en), DateTimeUtils.FormatTimeType.HHmm_en)
                        }

                        val isCurrent = it.date.startsWith(currentDate) && hour.startsWith(currentHour)

                        val bitmap = WeatherIcons.getWeatherBitmap(it.weatherCustomDesc)

                        val chartItem = Weather24HourChartItem(
                            index,
                            isCurrent, hour,
                            it.weatherCustomDesc,
                            it.windLevel,
                            TemperatureFormatter.toChartTemperature(it.temperature),
                            bitmap)

                        chartItems.add(chartItem)

                        // Only the first matching future hour creates the alert
                        if (index > 1 && hour.contains(StringDecoder.decode("","")) && !isCurrent && isQueryAlert && alertFutureData == null) {

                            // The text before the separator is parsed as the hour; unparseable
                            // text becomes −1 and is skipped.
                            val forecastH = hour.split(StringDecoder.decode("",""))[0].toIntOrNull() ?: -1

                            if (forecastH != -1 && isSupportedWeather(it.weatherCustomDesc)){
                                val currentHourOfDay: Int = DateTimeUtils.getCurrentHour()
                                // Hours until the forecast hour, wrapping past midnight
                                val hoursLater = if (forecastH < currentHourOfDay) {
                                    forecastH + 24 - currentHourOfDay
                                } else {
                                    forecastH - currentHourOfDay
                                }
                                // Stores one less than the hours away. For example, a forecast
                                // hour of 2 at hour 22 gives 2 + 24 − 22 = 4, stored as 3; a
                                // forecast hour of 15 at hour 10 gives 5, stored as 4.
                                alertFutureData = AlertFutureData(detailPlace,hoursLater - 1,it.weatherCustomDesc)
                            }
                        }

                    }

                    if (chartItems.isNotEmpty()) {
                        hourlyChartItems.clear()
                        hourlyChartItems.addAll(chartItems)
                    }
                    hourlyChartLiveData.postValue(chartItems)
                }

                val forecast15List = forecast15Dao.findByCityCode(cityCode)
                // The mirror list is replaced even when the cache is empty, so playWeatherSound
                // sees the cache's size.
                forecast15DayList.clear()
                forecast15DayList.addAll(forecast15List)
                forecast15LiveData.postValue(forecast15List)

                val forecast40List = forecast40Dao.findByCityCode(cityCode)
                forecast40LiveData.postValue(forecast40List)


                val lifeIndexList = mojiLifeIndexDao.findByCityCode(cityCode)
                mojiLifeIndexLiveData.postValue(lifeIndexList)


                val warningList = earlyWarningDaoInstance.findByCityCode(cityCode)

                // A warning shown within the last day is not shown again
                if (!AppContext.instance.isFirstRun && !isStale && isMatched && warningList.isNotEmpty()) {
                    // Only the first warning is considered. Its last trigger time is stored under
                    // its title plus a fixed suffix, and a trigger within 86,400,000 ms suppresses
                    // it; the full list is still posted below.
                    val warning = warningList[0]

                    val title = warning.title ?: ""
                    val key = title+StringDecoder.decode("","")
                    val triggerTime = AppPrefs.getTime(key)
                    if (triggerTime > 0L && System.currentTimeMillis() - triggerTime <= 24 * 60 * 60 * 1000) {
                        earlyWarningWeather = null
                    }else{
                        earlyWarningWeather = warning
                    }
                }else{
                    earlyWarningWeather = null
                }

                earlyWarningLiveData.postValue(warningList)

                val airQuality = airQualityDaoInstance.findByCityCode(cityCode)
                // Posted only when a cached row exists, so observers otherwise keep their previous
                // value.
                if (airQuality != null){
                    airQualityLiveData.postValue(airQuality)
                }

                // Cards are built from the cache only when current weather was cached; refreshData
                // builds them again after the network path.
                if (currentWeather!=null){
                    buildHomeCards()
                }

                // refreshData launches its own coroutine and returns at once, so this coroutine
                // ends without waiting for the network.
                refreshData()

        }
    }

    var isSwitchChange = false

    private fun observeMainVm() {
        // Each call registers one more lifecycle-free observer on MainVM's forecast data, and each
        // one routes into updateVideoInfo.
        mainVm?.forecastLiveData?.let { liveData ->
            liveData.observeForever { info -> updateVideoInfo(info) }
        }
    }

    /**
     * Stays null until setMainVM is called; until then fetchForecastVideoInfo returns without
     * binding anything.
     */
    private var mainVm: MainVM? = null

    fun setMainVM(vm: MainVM?) {
        mainVm = vm
    }

}
