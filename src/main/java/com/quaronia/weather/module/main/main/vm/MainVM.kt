/*
 * Holds the main screen's state and does its startup network, location and cache work, handing
 * results to the UI through LiveData and shared singletons. Location fixes, whether from
 * startLocating's listener or from autoLocate, go through selectCity, which copies the city fields
 * into this view model and saves the city as the auto-located one. Failed fixes go through
 * onLocateError, which reports the failure and shows a toast. Several suspend functions wrap
 * callback requests in suspendCoroutine, so a caller can await a true/false outcome in order.
 * Calls that end in no update dialog post VERSION_UPDATE into the de-duplicated event queue behind
 * mainEvents.
 */
package com.quaronia.weather.module.main.main.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.drake.net.Get
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.CheckVersionResponse
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.SolarTermResponse
import com.quaronia.weather.http.bean.request.GetCalculateConfigRequest
import com.quaronia.weather.http.bean.request.GetDailyWeatherListRequest
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.model.db.holiday.HolidayDatabase
import com.quaronia.weather.model.repository.WeatherRepository
import com.quaronia.weather.module.main.main.bean.ABValueResponse
import com.quaronia.weather.module.main.main.bean.ForecastVideoAndMoonInfoResponse
import com.quaronia.weather.module.main.main.bean.GetCalculateConfigResponse
import com.quaronia.weather.module.main.main.bean.GetCityJsonResponse
import com.quaronia.weather.module.main.main.bean.GetDailyWeatherListResponse
import com.quaronia.weather.module.main.main.bean.HolidayDb
import com.quaronia.weather.module.main.main.bean.MainEventEnum
import com.quaronia.weather.module.versionupdate.VersionUpdateHelper
import com.quaronia.weather.ui.widget.calendar.utils.HolidayUtil
import com.quaronia.weather.utils.DateTimeUtils

import io.reactivex.functions.Consumer

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.AccountStore
import unnamed.AppPrefs
import unnamed.AppState
import unnamed.DensityUtils
import unnamed.HttpCallback
import unnamed.LaunchStats
import unnamed.LocateStats
import unnamed.LogUtils
import unnamed.MainEventWrapper
import unnamed.RetrofitCallback
import unnamed.SolarTermCache
import unnamed.StrUtils
import unnamed.StringDecoder
import unnamed.TextUtils2
import unnamed.ToastUtils
import unnamed.WeatherAbnormalConfig
import unnamed.WeatherIcons
import unnamed.WeatherWidgetManager

/**
 * The current city lives in the mutable province, cityName, cityCode and district fields, which
 * only applyCityInfo sets. startTime is the base from which every location report measures its
 * duration.
 */
class MainVM : ViewModel() {

    /**
     * These accessors let callers outside the class read private fields such as startTime and
     * autoLocationEnabled, and trigger locating without a direct reference to the members.
     */
    companion object {
        private val TAG = StringDecoder.decode("", "")

        fun getStartTime(vm: MainVM): Long = vm.startTime

        fun isAutoLocationEnabledOf(vm: MainVM): Boolean = vm.autoLocationEnabled

        fun startLocatingOf(vm: MainVM) = vm.startLocating()

        fun selectCityOf(vm: MainVM, cityResponse: CityResponse) = vm.selectCity(cityResponse)

        fun getProvince(vm: MainVM): String = vm.province

        fun getCityCode2(vm: MainVM): String = vm.cityCode

        fun getDistrict(vm: MainVM): String = vm.district
    }

    var locating: Boolean = false
    var checkingVersion: Boolean = false
    var updateShown: Boolean = false
    var holidayLoaded: Boolean = false
    var autoLocateActive: Boolean = false
    var retryCount: Int = 0
    var cityChanged: Boolean = false
    private var addressDetail: String? = null
    var cityLoading: Boolean = false
    /**
     * Only autoLocate sets this, so a location reported after a direct startLocating call measures
     * its duration from the latest autoLocate start.
     */
    private var startTime: Long = 0L
    /**
     * Passed as isAutoStart in the success report of startLocating. onLocateError always reports
     * true instead.
     */
    private var autoLocationEnabled: Boolean = true

    /**
     * Gets a config only when checkVersion decides an update dialog should be shown. Every other
     * outcome goes through the event queue.
     */
    val versionConfigLiveData = MutableLiveData<CheckVersionResponse.Config>()

    //province
    var province: String = ""
    var cityName: String = ""
    var cityCode: String = ""

    //district
    var district: String = ""

    /**
     * The repository is built on first use, which happens inside cacheWeatherData on the IO
     * dispatcher, so constructing the view model does not create it.
     */
    private val weatherRepositoryLazy = lazy { WeatherRepository() }
    private val weatherRepository: WeatherRepository
        get() = weatherRepositoryLazy.value

    private val progressLiveData = MutableLiveData<Boolean>()
    val forecastLiveData = MutableLiveData<ForecastVideoAndMoonInfoResponse?>(null)
    val dailyWeatherLiveData = MutableLiveData<GetDailyWeatherListResponse>()

    /**
     * Starts with an empty wrapper rather than null, because postEvent appends to the list held by
     * the current value. With a null value it would have nowhere to add the event.
     */
    private val eventLiveData = MutableLiveData<MainEventWrapper>(MainEventWrapper())

    // true while the home page is scrolled to its bottom (the home tab then shows its cover header)
    fun getDistrictLiveData(): LiveData<Boolean> = progressLiveData

    val forecast: LiveData<ForecastVideoAndMoonInfoResponse?>
        get() = forecastLiveData

    val dailyWeather: LiveData<GetDailyWeatherListResponse>
        get() = dailyWeatherLiveData

    val mainEvents: LiveData<MainEventWrapper>
        get() = eventLiveData

    init {
        loadSolarTerm()

        // Computes the ad switch once off the main thread: 0 in limited mode and 1 otherwise.
        // checkNetworkState computes it again.
        viewModelScope.launch(Dispatchers.IO) {
            AdUtils.adsEnabled = if (AppState.isLimitedMode()) 0 else 1
        }
    }

    /**
     * Outside limited mode this resumes with true at once and makes no request. In limited mode it
     * waits for an encrypted POST and resumes with true on success or false on error, so the
     * caller's coroutine stays suspended until one of the two callbacks runs.
     */
    suspend fun checkNetworkState(): Boolean = suspendCoroutine { c ->
        AdUtils.adsEnabled = if (AppState.isLimitedMode()) 0 else 1
        if (!AppState.isLimitedMode()) {
            AdUtils.adsEnabled = 1
            c.resume(true)
        } else {
            RetrofitHelper.postEncrypted(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : HttpCallback<HttpResult<Any>>() {
                    override fun onSuccess(result: HttpResult<Any>) {
                        c.resume(true)
                    }
                },
                { c.resume(false) }
            )
        }
    }

    /**
     * Suspends until the encrypted POST answers. It reports only success as true and error as
     * false, and the response body is not read here.
     */
    suspend fun fetchCityList(): Boolean = suspendCoroutine { c ->
        RetrofitHelper.postEncrypted(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    c.resume(true)
                }
            },
            { c.resume(false) }
        )
    }

    /**
     * Same pattern as fetchCityList: the result is just whether the request succeeded, and the
     * payload is ignored.
     */
    suspend fun fetchSettings(): Boolean = suspendCoroutine { c ->
        RetrofitHelper.postEncrypted(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    c.resume(true)
                }
            },
            { c.resume(false) }
        )
    }

    /**
     * Starts a single location request whose listener decides between selectCity and
     * onLocateError. Both the SDK's null location and the exception callback end in onLocateError,
     * so each attempt produces exactly one report.
     */
    fun startLocating() {
        //开始定位
        LogUtils.d(TAG, StringDecoder.decode("", ""))
        LocationMgr.startBaiduLocation(
            object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location == null) {
                        onLocateError(StringDecoder.decode("", ""))
                    } else {
                        val poiName =
                            if (location.poiList.isNullOrEmpty()) "" else location.poiList[0].name ?: ""

                        val info =
                            StringDecoder.decode("", "") + location.province +
                                    StringDecoder.decode("", "") + location.city +
                                    StringDecoder.decode("", "") + location.district +
                                    StringDecoder.decode("", "") + poiName +
                                    StringDecoder.decode("", "") + location.latitude +
                                    StringDecoder.decode("", "") + location.longitude + '\n'
                        LogUtils.d(StringDecoder.decode("", ""), info)

                        val cityResponse =
                            LocationMgr.convertBdLocation(location)

                        val prov = cityResponse.province
                        val cityCode = cityResponse.cityCode
                        val dist = cityResponse.getDistrict()
                        // Two checks are needed. The concatenation passes when any one of the
                        // three parts is non-empty, so the second check requires the city code
                        // itself. For example, province "", code "" and district "X" pass the
                        // first check but fail the second, and end as an error carrying
                        // location.locType.
                        if (StrUtils.isNotEmpty(prov + cityCode + dist) &&
                            StrUtils.isNotEmpty(cityResponse.cityCode)
                        ) {
                            // 定位成功后更新必要信息
                            selectCity(cityResponse)

                            // 上报定位成功事件
                            val locationDuration = System.currentTimeMillis() - startTime
                            LocateStats.trackLocate(
                                StringDecoder.decode("", ""),
                                isSuccess = true,
                                locationDuration = locationDuration,
                                isAutoStart = autoLocationEnabled,
                                city = prov + cityCode + dist,
                                isCallback = true,
                                isReport = true
                            )

                            LocateStats.updateLocateState(StringDecoder.decode("", ""), true)
                        } else {
                            onLocateError(StringDecoder.decode("", "") + location.locType)
                        }
                    }
                }
            }, { ex: Exception ->
                onLocateError(StringDecoder.decode("", "") + ex.localizedMessage)
            })
    }

    /**
     * The prefix only decides whether a request is made. The request sends a fixed
     * GetDailyWeatherListRequest(1), and its data replaces dailyWeatherLiveData.
     */
    fun searchCity(prefix: String) {
        if (prefix.isEmpty()) {
            return
        }
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            GetDailyWeatherListRequest(1),
            object : HttpCallback<HttpResult<GetDailyWeatherListResponse>>() {
                override fun onSuccess(result: HttpResult<GetDailyWeatherListResponse>) {
                    dailyWeatherLiveData.postValue(result.data)
                }
            }
        )
    }

    /**
     * Flags the response as auto-located before storing it, so the stored auto city carries that
     * flag.
     */
    fun saveAutoCity(cityResponse: CityResponse) {
        cityResponse.setIsAuto(true)
        LocationMgr.updateAutoCity(cityResponse)
    }

    /**
     * Each branch that does not lead to an update dialog posts VERSION_UPDATE, so the screen's
     * event observer moves on in every case: first run, an already launched app, limited mode, a
     * missing config, an incomplete config, a satisfied version, or a request error.
     */
    fun checkVersion() {
        if (AppContext.getInstance().isFirstRun) {
            LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            postEvent(MainEventEnum.VERSION_UPDATE)
            return
        }
        if (AppContext.getInstance().isLaunched || AppState.isLimitedMode()) {
            postEvent(MainEventEnum.VERSION_UPDATE)
            return
        }
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : HttpCallback<HttpResult<CheckVersionResponse>>() {
                override fun onSuccess(result: HttpResult<CheckVersionResponse>) {
                    val data = result.data
                    // The config is stored on the helper before the null check, so a null config
                    // from the server also replaces any earlier one.
                    VersionUpdateHelper.config = data.config
                    val config = data.config
                    if (config == null) {
                        postEvent(MainEventEnum.VERSION_UPDATE)
                        return
                    }
                    // A dialog needs the server's update flag plus a non-empty download URL,
                    // version name, size and checksum. If any one is missing, the check falls
                    // through to VERSION_UPDATE.
                    if (data.isUpdateFlag &&
                        !config.downUrl.isNullOrEmpty() &&
                        !config.versionName.isNullOrEmpty() &&
                        !config.size.isNullOrEmpty() &&
                        !config.apkMd5.isNullOrEmpty()
                    ) {
                        // a skipped version is only shown again when the update is forced
                        if (VersionUpdateHelper.isVersionSatisfied(config.versionCode) && config.forceUpdate != 1) {
                            postEvent(MainEventEnum.VERSION_UPDATE)
                            return
                        }
                        versionConfigLiveData.postValue(data.config)
                        return
                    }
                    postEvent(MainEventEnum.VERSION_UPDATE)
                }
            },
            {
                postEvent(MainEventEnum.VERSION_UPDATE)
                it.printStackTrace()
            }
        )
    }

    /**
     * Reports a failed locate with duration measured from startTime, marks the locate state as
     * failed and shows a toast built from the application context. This is why it can run from any
     * location callback.
     */
    fun onLocateError(info: String) {
        val locationDuration = System.currentTimeMillis() - startTime

        LocateStats.trackLocate(
            StringDecoder.decode("", ""),
            isSuccess = false,
            locationDuration = locationDuration,
            isAutoStart = true,
            city = StringDecoder.decode("", ""),
            isCallback = true,
            callbackReason = info,
            isReport = true
        )
        LocateStats.updateLocateState(StringDecoder.decode("", ""), false)

        ToastUtils.show(StringDecoder.decode("", ""), AppContext.getInstance())
    }

    /**
     * Appends the event to the list already held by the LiveData and reposts that same wrapper.
     * For example, with queue [A, B], posting B is dropped and posting A gives [A, B, A]. Only an
     * immediate repeat of the last event is filtered.
     */
    fun postEvent(mee: MainEventEnum) {
        val curQueue: MainEventWrapper? = eventLiveData.value
        val lastValue = curQueue?.events?.lastOrNull() ?: MainEventEnum.NONE
        // 连续相同事件不再泵入队列
        if (lastValue == mee) return

        curQueue?.events?.add(mee)
        eventLiveData.postValue(curQueue)
    }

    /**
     * Null province or city name becomes an empty string, so the String fields never hold null.
     * The city is also recorded as the last added city before the fields change.
     */
    fun applyCityInfo(cityResponse: CityResponse) {
        LocationMgr.setLastAddedCity(cityResponse)
        province = cityResponse.province ?: ""
        cityName = cityResponse.cityName ?: ""
        cityCode = cityResponse.cityCode
        district = cityResponse.getDistrict()
        addressDetail = cityResponse.addressDetail
    }

    /**
     * Used by every successful fix. It updates the in-memory fields first, then persists the city
     * as the auto city.
     */
    fun selectCity(cityResponse: CityResponse) {
        applyCityInfo(cityResponse)
        saveAutoCity(cityResponse)
    }

    /**
     * Makes no request until privacy consent is given, so forecastLiveData keeps its initial null
     * until then. A successful response replaces the value.
     */
    fun loadForecastVideo() {
        if (!AppState.isPrivacyAgreed()) {
            return
        }

        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : HttpCallback<HttpResult<ForecastVideoAndMoonInfoResponse>>() {
                override fun onSuccess(result: HttpResult<ForecastVideoAndMoonInfoResponse>) {
                    forecastLiveData.postValue(result.data)
                }
            }
        )
    }

    fun handleLaunchIntent(intent: Intent) {
        val iSource =
            intent.getStringExtra(StringDecoder.decode("", ""))
        // A missing integer extra reads as -1 and is reported as such.
        val iType =
            intent.getIntExtra(StringDecoder.decode("", ""), -1)

        // A launch is tracked only when the source extra is present and non-empty. The
        // empty-string fallback only satisfies the non-null parameter.
        if (StrUtils.isNotEmpty(iSource)) {
            val nowTime = DateTimeUtils.getNowTime()
            LaunchStats.trackLaunch(
                StringDecoder.decode("", ""),
                iSource ?: "",
                iType,
                nowTime
            )
        }
    }

    fun resetCheckingVersion() {
        checkingVersion = false
    }

    fun postProgress(show: Boolean) {
        progressLiveData.postValue(show)
    }

    /**
     * Both a non-empty user id and an active account are required.
     */
    fun isAccountReady(): Boolean {
        return StrUtils.isNotEmpty(AppState.getUserId()) && AccountStore.getInstance().isActive()
    }

    fun loadSolarTerm(): Job = viewModelScope.launch(Dispatchers.IO) {
    }

    /**
     * Resets startTime before running the task, so both the success and the failure reports time
     * the attempt from here. onLocated runs only when the task yields a non-null city.
     */
    fun autoLocate(isAuto: Boolean = true, onLocated: (CityResponse) -> Unit = {}): Job =
        viewModelScope.launch(Dispatchers.IO) {
            startTime = System.currentTimeMillis()
            AutoLocateTask(isAuto, this@MainVM) { it?.let(onLocated) }(this)
        }

    // caches the weather of the first two saved cities
    fun cacheWeatherData(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The list is loaded again below. The first load only ends the job early when no city is
        // saved.
        if (LocationMgr.loadCityList().isEmpty()) {
            return@launch
        }
        val list = LocationMgr.loadCityList()
        if (list.isNotEmpty()) {
            val cityCode = list[0].cityCode
            val lat = list[0].lat
            val lng = list[0].lng
            val detailPlace = list[0].detailPlace
            weatherRepository.getWeather40DailyForecast(cityCode, lat, lng, detailPlace)
            weatherRepository.getCustomizeWeather(cityCode, lat, lng, detailPlace)
            // Handles at most the first two cities. Each gets the 40-day forecast and the custom
            // weather request, in that order, on the IO dispatcher.
            if (list.size > 1) {
                val cityCode1 = list[1].cityCode
                val lat1 = list[1].lat
                val lng1 = list[1].lng
                val detailPlace1 = list[1].detailPlace
                weatherRepository.getWeather40DailyForecast(cityCode1, lat1, lng1, detailPlace1)
                weatherRepository.getCustomizeWeather(cityCode1, lat1, lng1, detailPlace1)
            }
        }
    }


    fun setupWeatherIconMap() {
        // Loads the weather bitmaps on the IO dispatcher, so bitmap decoding stays off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            WeatherIcons.loadWeatherBitmaps()
        }
    }

    // Fetches the A/B test values; resumes with true on success and false on error
    suspend fun getABValue(): Boolean = suspendCoroutine { continuation ->
        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : RetrofitCallback<HttpResult<ABValueResponse>>() {
                override fun onSuccess(result: HttpResult<ABValueResponse>) {
                    AdUtils.qiutUserDealAbValue = result.data.qiutUserDealAbValue
                    AdUtils.qiutAdAbValue = result.data.qiutAdAbValue
                    AdUtils.screenAbValue = result.data.screenAbValue
                    AdUtils.doublePanelAbValue = result.data.doublePanelAbValue
                    AdUtils.priceRelationsAbValue = result.data.priceRelationsAbValue
                    AdUtils.msgListAbValue = result.data.msgListAbValue
                    AdUtils.warmReminderAbValue = result.data.warmReminderAbValue
                    AdUtils.qiutPopupScreenAbValue = result.data.qiutPopupScreenAbValue
                    WeatherWidgetManager.widgetAddAbValue = result.data.widgetAddAbValue
                    WeatherWidgetManager.widgetStyleAbValue = result.data.widgetStyleAbValue
                    WeatherAbnormalConfig.weatherAbnormalAbValue = result.data.weatherAbnormalAbValue
                    // A server value of 1 is stored as is. Any other value is replaced by the
                    // device's font scale: a scale of 1.15 stores 1, and exactly 1.0 stores 0.
                    if (result.data.textSizeAbValue == 1) {
                        AppPrefs.putInt(StringDecoder.decode("", ""), result.data.textSizeAbValue)
                    } else {
                        // Fall back to the system font scale when no text size value is set
                        AppPrefs.putInt(
                            StringDecoder.decode("", ""),
                            if (DensityUtils.getFontScale() > 1.0f) 1 else 0
                        )
                    }
                    continuation.resume(true)
                }
            },
            Consumer<Throwable> { continuation.resume(false) }
        )
    }

    /**
     * Sends the auto city's code when it has a non-empty one, and an empty code otherwise. For
     * example, with no auto city saved, the request carries "". Only the calculate status flag is
     * read from the reply.
     */
    fun getCalculateConfig() {
        viewModelScope.launch {
            val cityResponse: CityResponse? = LocationMgr.findAutoCity()
            val cityCode: String = if (TextUtils2.isNotEmpty(cityResponse?.cityCode)) {
                LocationMgr.findAutoCity()?.cityCode ?: ""
            } else {
                ""
            }
            RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                GetCalculateConfigRequest(cityCode),
                object : RetrofitCallback<HttpResult<GetCalculateConfigResponse>>() {
                    override fun onSuccess(result: HttpResult<GetCalculateConfigResponse>) {
                        AdUtils.showCalculateStatus = result.data.showCalculateStatus
                    }
                }
            )
        }
    }

    fun getCityJson() {
        viewModelScope.launch {
            RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : RetrofitCallback<HttpResult<GetCityJsonResponse>>() {
                    override fun onSuccess(result: HttpResult<GetCityJsonResponse>) {
                        // Ignores replies without a URL or with a version of 0 or below.
                        if (TextUtils2.isNotEmpty(result.data.jsonUrl) && result.data.version > 0) {
                            val cityJsonPath = AppPrefs.getString(StringDecoder.decode("", ""))
                            val cityJsonVersion = AppPrefs.getInt(StringDecoder.decode("", ""), 0)
                            // The saved file is already up to date
                            if (TextUtils2.isNotEmpty(cityJsonPath) && cityJsonVersion == result.data.version) {
                                return
                            }
                            downloadCityJsonFile(result.data.jsonUrl!!, result.data.version)
                        }
                    }
                }
            )
        }
    }

    fun getHolidayByYears() {
        viewModelScope.launch {
            RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : RetrofitCallback<HttpResult<List<HolidayDb>>>() {
                    // An empty list leaves the stored holidays untouched. A non-empty list
                    // replaces every database row on the Default dispatcher.
                    override fun onSuccess(result: HttpResult<List<HolidayDb>>) {
                        if (result.data.isNotEmpty()) {
                            viewModelScope.launch(Dispatchers.Default) {
                                HolidayDatabase.getInstance().holidayDao().deleteAll()
                                HolidayDatabase.getInstance().holidayDao().insertAll(result.data)
                                val holidays = ArrayList<String>()
                                val workdays = ArrayList<String>()
                                for (db in result.data) {
                                    // The first marker wins. A day whose corner mark matches it
                                    // goes only into holidays and skips the workday check.
                                    if (db.cornerMark?.contains(StringDecoder.decode("", "")) == true) {
                                        holidays.add(db.dayTime)
                                        continue
                                    }
                                    if (db.cornerMark?.contains(StringDecoder.decode("", "")) == true) {
                                        workdays.add(db.dayTime)
                                    }
                                }
                                // Each in-memory list is replaced only when the new data has
                                // entries of that kind. If the reply has holidays but no workdays,
                                // the previous workdays stay.
                                if (holidays.isNotEmpty()) {
                                    HolidayUtil.holidays.clear()
                                    HolidayUtil.holidays.addAll(holidays)
                                }
                                if (workdays.isNotEmpty()) {
                                    HolidayUtil.workdays.clear()
                                    HolidayUtil.workdays.addAll(workdays)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    fun getSolarTerm() {
        viewModelScope.launch {
            RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : RetrofitCallback<HttpResult<List<SolarTermResponse>>>() {
                    override fun onSuccess(result: HttpResult<List<SolarTermResponse>>) {
                        // Stores each term in the shared cache under its day string, for later
                        // lookup by date.
                        for (response in result.data) {
                            SolarTermCache.getCache().put(response.dayStr, response)
                        }
                    }
                }
            )
        }
    }

    /**
     * Downloads the file on the IO dispatcher and suspends until it is saved. The path and version
     * are saved before the city data is reloaded, so the reload reads the new file.
     */
    private fun downloadCityJsonFile(jsonUrl: String, version: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = Get<File>(jsonUrl) {}.await()
            if (file.exists()) {
                try {
                    AppPrefs.putString(StringDecoder.decode("", ""), file.absolutePath)
                    AppPrefs.putInt(StringDecoder.decode("", ""), version)
                    LocationMgr.loadCityData(AppContext.getInstance(), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Both a failed reload and a missing file clear only the saved path. The empty
                    // path makes getCityJson download again next time.
                    AppPrefs.putString(StringDecoder.decode("", ""), "")
                }
            } else {
                AppPrefs.putString(StringDecoder.decode("", ""), "")
            }
        }
    }
}
