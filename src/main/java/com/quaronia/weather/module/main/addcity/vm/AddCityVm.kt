/*
 * Backs the add-city screen: it keeps the chosen province, city, district and code, turns them
 * into a CityResponse, stores it through LocationMgr and then emits finishEvent so the screen can
 * close. Automatic location starts the AMap and Baidu clients together, and four flags record
 * whether each has called back and whether it succeeded. The first success confirms the city, a
 * later success is ignored, and the user sees the error only once both have failed. Screen
 * navigation keeps a stack of UiState values mirrored into uiStateFlow, while searchCity walks the
 * province tree and publishes matches on cityListFlow.
 */
package com.quaronia.weather.module.main.addcity.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.module.main.addcity.bean.DistrictModel
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppBootstrap
import unnamed.AppPrefs
import unnamed.CityCache
import unnamed.LogUtils
import unnamed.SensorsTracker as SensorsClient
import unnamed.StringDecoder
import unnamed.TextUtils2
import unnamed.ToastUtils2
import unnamed.UiState

class AddCityVm : ViewModel() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    // 百度定位已回调
    private var locateFinished = false
    var autoLocate = false
    // 高德定位已回调
    private var amapDone = false
    // 百度定位成功
    private var locateSucceeded = false
    /**
     * Set true by refreshState and false after a final failure report; it is passed to tracking as
     * the auto flag, and while it is true refreshOnStart keeps the running start time.
     */
    private var locating = false
    /**
     * Together with AppBootstrap.isAgreed(), it decides whether addCity stores the city as the
     * auto-located one or as a plain added city.
     */
    var adEnabled = false
    /**
     * Base for the elapsed milliseconds sent with each tracking call; reset by refreshState and by
     * refreshOnStart when no location attempt is running.
     */
    private var locateStartTime = 0L
    // 高德定位成功
    private var amapSucceeded = false

    // 省市区
    private val _districtsFlow = MutableStateFlow<List<DistrictModel>>(emptyList())
    val districtsFlow = _districtsFlow.asStateFlow()

    private val _uiStateFlow = MutableStateFlow<UiState>(UiState.Home)
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Starts holding Home, so a size of one means the root screen; goBack pops only above that
     * size, so the stack never becomes empty.
     */
    private val stateStack = Stack<UiState>().apply { push(UiState.Home) }

    /**
     * Created with no replay and no buffer, so a result emitted while nobody collects is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val _cityListFlow = MutableSharedFlow<List<DistrictModel>>()
    val cityListFlow = _cityListFlow.asSharedFlow()

    /**
     * Shared flow without replay: a finish emitted before the screen collects is lost.
     */
    val finishEvent = MutableSharedFlow<Unit>()

    //  当前选中进行存储到地基
    var province = ""
    /**
     * Filled either by the screen or by applyLocationResult, and read by addCity when it builds
     * the stored record.
     */
    var cityName = ""
    var district = ""
    var cityCode = ""
    var addressDetail = ""

    // 加载框
    private val _isLoadingFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Starts as null so collectors can tell "no state yet" from "hidden"; as a StateFlow it skips
     * a value equal to the current one, so two show calls in a row emit once.
     */
    val isLoadingFlow = _isLoadingFlow.asStateFlow()

    private val _resetFlow = MutableLiveData<Boolean>()
    /**
     * Receives true only from reportLocateError when the Baidu error code is between 69 and 71.
     */
    val resetEvent: LiveData<Boolean>
        get() = _resetFlow

    init {
        initHotCitiesData()
    }

    /**
     * Marks the record as auto-located, then either replaces the cached auto city or adds a new
     * one. Replacement needs both an existing auto city and a non-empty list. Example: on first
     * use the list is empty, so the record gets setWarn 1, becomes the warn city, and is added
     * with isAuto 1.
     */
    private fun handleAutoLocation(cityResponse: CityResponse) {

        cityResponse.setIsAuto(true)

        if (LocationMgr.hasAutoCity() && LocationMgr.loadCityList().isNotEmpty()) {
            // 如果缓存中有自动定位城市，则替换为当前自动定位城市
            LocationMgr.updateAutoCity(cityResponse)
        } else {
            // 如果缓存中没有自动定位城市，则新增加自动定位城市
            if (LocationMgr.loadCityList().isEmpty()) {
                cityResponse.setWarn = 1
                LocationMgr.updateWarnCity(cityResponse)
            }
            cityResponse.isAuto = 1
            LocationMgr.addCity(cityResponse)
        }
    }

    /**
     * If a location attempt is already running, the start time is kept so the tracked duration
     * covers the whole attempt. The city is then stored asynchronously.
     */
    fun refreshOnStart() {
        if (!locating) {
            locateStartTime = System.currentTimeMillis()
        }

        addCity()

        // The flag is written only when absent, so the first call sets it and later calls leave it
        // untouched.
        if (!AppPrefs.contains(StringDecoder.decode("", ""))) {
            AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
        }
    }

    /**
     * 提交当前选中城市信息进记录
     */
    private fun addCity(): Job {
        // Runs on the IO dispatcher. Latitude and longitude are stored blank, and only the name,
        // code and address fields come from this view model.
        return viewModelScope.launch(Dispatchers.IO) {
            val cityResponse = CityResponse()
            cityResponse.cityCode = cityCode
            cityResponse.cityName = cityName
            cityResponse.lat = ""
            cityResponse.lng = ""
            cityResponse.areaName = district
            cityResponse.province = province
            cityResponse.addressDetail = addressDetail

            // The first city stored into an empty list becomes the warn city; later ones get 0.
            cityResponse.setWarn = if (LocationMgr.loadCityList().isEmpty()) {
                1
            } else {
                0
            }

            if (cityResponse.setWarn == 1) {
                LocationMgr.updateWarnCity(cityResponse)
            }

            // The agreed-and-adEnabled path does the same work as a confirmed location: it copies
            // the record back into the fields, stores it as the auto city, hides the loader and
            // finishes. The other path sets it as auto city and city list and then adds it.
            if (AppBootstrap.isAgreed() && adEnabled) {
                applyLocationResult(cityResponse)
                handleAutoLocation(cityResponse)
                finishAdLoading()
            } else {
                LocationMgr.setAutoCity(cityResponse)
                LocationMgr.setCityList(cityResponse)
                SensorsClient.trackByCode(9)

                // A city already in the list is not added again; it is only announced through
                // emitAddCity, and the screen closes in both cases.
                if (!LocationMgr.containsCity(cityResponse)) {
                    LocationMgr.addCity(cityResponse)

                    finish()
                } else {
                    LocationMgr.emitAddCity(cityResponse)
                    finish()
                }
            }
        }
    }

    /**
     * refreshState must run before either client starts, because both listeners read the flags;
     * flags left over from an earlier attempt would make a fresh result look already handled or
     * already failed.
     */
    fun startAutoLocate(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            refreshState()
            autoLocateByAMap()
            autoLocateByBaidu()
        }
    }

    /**
     * 刷新状态
     */
    private fun refreshState() {
        // Clears every success and finish flag so the arbitration between the two providers starts
        // over.
        amapDone = false
        locateFinished = false
        amapSucceeded = false
        locateSucceeded = false
        CityCache.clear()
        CityCache.remove(StringDecoder.decode("", ""))
        LogUtils.i(TAG, StringDecoder.decode("", ""))
        showLoading(true)
        // Starts the timer and marks an attempt as running, which later tracking calls report.
        locateStartTime = System.currentTimeMillis()
        locating = true
    }

    /**
     * Saves the record as the last added city and copies its fields into this view model; a null
     * province or city name becomes an empty string.
     */
    private fun applyLocationResult(cityResponse: CityResponse) {
        LocationMgr.setLastAddedCity(cityResponse)

        // 当前定位的省市区县
        province = cityResponse.province ?: ""
        cityName = cityResponse.cityName ?: ""
        cityCode = cityResponse.cityCode
        district = cityResponse.getDistrict()
        addressDetail = cityResponse.addressDetail
    }

    /**
     * Common ending of a successful store: remove the cache entry, hide the loader and emit the
     * finish event.
     */
    private fun finishAdLoading() {
        CityCache.remove(StringDecoder.decode("", ""))
        showLoading(false)
        finish()
    }

    /**
     * The default code of -1 lies outside 69..71, so only a Baidu locType in that range posts the
     * reset. For example, 70 posts true and 62 does not. postValue can be called from any thread.
     */
    private fun reportLocateError(message: String, errorCode: Int = -1) {
        showLoading(false)

        if (errorCode in 69..71) {
            _resetFlow.postValue(true)
        }

        ToastUtils2.report(StringDecoder.decode("", ""), AppContext.instance)
        SensorsClient.trackLocationResult(
            StringDecoder.decode("", ""),
            false,
            System.currentTimeMillis() - locateStartTime,
            locating,
            StringDecoder.decode("", ""),
            true,
            message,
            true,
            )
        SensorsClient.trackSwitchResult(StringDecoder.decode("", ""), false)
        // Ends the attempt, so the next refreshOnStart takes a new start time.
        locating = false
    }

    /**
     * Same reporting as reportLocateError, but without the reset check, because AMap error codes
     * are not examined here.
     */
    private fun reportAmapError(message: String) {
        showLoading(false)
        ToastUtils2.report(StringDecoder.decode("", ""), AppContext.instance)
        SensorsClient.trackLocationResult(
            StringDecoder.decode("", ""),
            false,
            System.currentTimeMillis() - locateStartTime,
            locating,
            StringDecoder.decode("", ""),
            true,
            message,
            true,
            )
        SensorsClient.trackSwitchResult(StringDecoder.decode("", ""), false)
        locating = false
    }

    /**
     * At the root, the activity closes only when at least one city is stored, so the user cannot
     * leave with an empty list. Elsewhere it pops the current state and re-emits the one below it.
     */
    fun goBack(activity: Activity) {
        viewModelScope.launch {
            if (stateStack.size == 1) {
                if (!LocationMgr.loadCityList().isNullOrEmpty()) {
                    activity.finish()
                }
            } else {
                stateStack.pop()
                _uiStateFlow.emit(stateStack.peek())
            }
        }
    }

    fun finish() {
        viewModelScope.launch {
            finishEvent.emit(Unit)
        }
    }

    /**
     * 搜索出省市区
     */
    fun searchCity(keyword: String) {
        // Only third-level district names are matched, using a case-sensitive substring test;
        // province and city names are not searched. A null children list skips that branch. An
        // empty keyword matches every named district, because contains("") is true.
        viewModelScope.launch(Dispatchers.IO) {
            val allProvinces = LocationMgr.getProvincesFlow().value
            val matchedList = mutableListOf<DistrictModel>()

            allProvinces.forEach { provinceItem ->
                provinceItem.children?.forEach { cityItem ->
                    cityItem.children?.forEach { districtItem ->
                        districtItem.name?.let {
                            if (it.contains(keyword)) {
                                // Writes the parent names into the matched items themselves, which
                                // belong to the list held by the provinces flow.
                                districtItem.province = provinceItem.name ?: ""
                                districtItem.city = cityItem.name ?: ""
                                matchedList.add(districtItem)
                            }
                        }
                    }
                }
            }
            // Emits even when nothing matched, so the screen receives an empty list instead of
            // keeping the old results.
            _cityListFlow.emit(matchedList)
        }
    }

    private fun autoLocateByAMap(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // A one-shot, high-accuracy request with a 3500 ms network timeout, using the cache
            // and the latest fix.
            val client = AMapLocationClient(AppContext.instance)
            val option = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                httpTimeOut = 3500
                isOnceLocation = true
                isLocationCacheEnable = true
                isOnceLocationLatest = true
            }
            client.setLocationOption(option)
            // Looks up the code by district first, then by city, then by province, and the first
            // non-null result wins. Example: if the district is unknown but the city is known, the
            // city's code is used; if none is found, the code is empty.
            client.setLocationListener { location ->
                val matchedCode = LocationMgr.findCityCodeByName(location.district) ?:
                    LocationMgr.findCityCodeByName(location.city) ?:
                    LocationMgr.findCityCodeByName(location.province) ?: ""
                // Set before any branch, so the Baidu listener can tell that AMap has answered.
                amapDone = true
                // Success needs both error code 0 and a matched code; a fix that cannot be mapped
                // to a code counts as a failure.
                if (location.errorCode == 0 && matchedCode.isNotEmpty()) {
                    // 百度定位已成功时不再处理
                    if (locateFinished && locateSucceeded) {
                        LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        return@setLocationListener
                    }
                    amapSucceeded = true

                    LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + province + cityCode + district)
                    confirmCity(LocationMgr.convertAmapLocation(location))
                    // The auto result is built from the fields that confirmCity has just
                    // overwritten with the AMap city.
                    SensorsClient.trackLocationResult(
                        success = true,
                        time = System.currentTimeMillis() - locateStartTime,
                        isAuto = locating,
                        autoResult = province + cityCode + district,
                        positionPermiss = true,
                        finalResult = true,
                    )
                    SensorsClient.trackSwitchResult(isOpen = true)
                } else {
                    amapSucceeded = false

                    val reason = StringBuilder().apply {
                        append(StringDecoder.decode("", ""))
                        append(location.errorCode)
                        append(StringDecoder.decode("", ""))
                        append(location.errorInfo)
                    }.toString()

                    // Only when Baidu has already finished without success have both providers
                    // failed, so the user is told. Otherwise the failure is only tracked and the
                    // Baidu result decides.
                    if (locateFinished && !locateSucceeded) {
                        LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reason)
                        reportAmapError(reason)
                    } else {
                        LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reason)
                        SensorsClient.trackLocationResult(
                            success = false,
                            time = System.currentTimeMillis() - locateStartTime,
                            isAuto = locating,
                            autoResult = StringDecoder.decode("", ""),
                            positionPermiss = true,
                            failReason = reason,
                            finalResult = false,
                        )
                    }
                }
            }
            // Starts only after the option and the listener are set, so the one-shot result
            // reaches the listener.
            client.startLocation()
        }
    }

    private fun autoLocateByBaidu(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            LocationMgr.startBaiduLocation(
                object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(location: BDLocation?) {
                        // A null location yields a null city, which makes isSuccess false below.
                        val city = when (location) {
                            null -> null
                            else -> LocationMgr.convertBdLocation(location)
                        }

                        val cityInfo = if (city == null) {
                            ""
                        } else {
                            city.province + city.cityCode + city.getDistrict()
                        }
                        // Success needs a converted city, a non-empty combined text and a
                        // non-empty city code.
                        val isSuccess = city != null && TextUtils2.isNotEmpty(cityInfo) && TextUtils2.isNotEmpty(city.cityCode)
                        // Marks Baidu as answered before branching, mirroring amapDone in the AMap
                        // listener.
                        locateFinished = true

                        if (isSuccess) {
                            // 高德定位已成功时不再处理
                            if (amapDone && amapSucceeded) {
                                LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                return
                            }

                            locateSucceeded = true

                            LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cityInfo)
                            // The city is non-null here because isSuccess requires city != null.
                            confirmCity(city!!)

                            SensorsClient.trackLocationResult(
                                StringDecoder.decode("", ""),
                                true,
                                System.currentTimeMillis() - locateStartTime,
                                locating,
                                cityInfo,
                                true,
                                finalResult = true,
                                )
                            SensorsClient.trackSwitchResult(StringDecoder.decode("", ""), true)
                        } else {
                            locateSucceeded = false

                            // Both providers have failed. The locType is passed as the error code
                            // so that 69..71 triggers the reset; a null location gives -1.
                            if (amapDone && !amapSucceeded) {
                                LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + location?.locType)
                                reportLocateError(
                                    message = StringDecoder.decode("", "") + location?.locType,
                                    errorCode = location?.locType ?: -1
                                )
                            } else {
                                LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + location?.locType)
                                SensorsClient.trackLocationResult(
                                    StringDecoder.decode("", ""),
                                    false,
                                    System.currentTimeMillis() - locateStartTime,
                                    locating,
                                    StringDecoder.decode("", ""),
                                    true,
                                    StringDecoder.decode("", "") + location?.locType,
                                    false,
                                )
                            }
                        }
                    }
                }
            ) { error: Exception ->
                locateFinished = true
                // A thrown error counts as Baidu finished and failed, with the same rule as a
                // failed fix. No code is passed, so the default -1 never triggers the reset.
                locateSucceeded = false

                if (amapDone && !amapSucceeded) {
                    reportLocateError(
                        message = StringDecoder.decode("", "") + error.localizedMessage
                    )
                } else {
                    SensorsClient.trackLocationResult(
                        StringDecoder.decode("", ""),
                        false,
                        System.currentTimeMillis() - locateStartTime,
                        locating,
                        StringDecoder.decode("", ""),
                        true,
                        StringDecoder.decode("", "") + error.localizedMessage,
                        false,
                    )
                }
            }
        }
    }

    /**
     * Shared success path for both providers: track the event, copy the city into the fields,
     * store it as the auto city, then hide the loader and finish.
     */
    private fun confirmCity(cityResponse: CityResponse) {

        SensorsClient.trackByCode(9)

        SensorsClient.trackByCode(12)

        applyLocationResult(cityResponse)
        handleAutoLocation(cityResponse)
        finishAdLoading()
    }

    fun showLoading(show: Boolean) {
        viewModelScope.launch {
            _isLoadingFlow.emit(show)
        }
    }

    /**
     * The getter reads the flow's current value. The setter pushes before emitting, so setting the
     * same state twice puts two entries on the stack and goBack needs two steps to leave it.
     */
    var uiState: UiState
        get() = uiStateFlow.value
        set(state) {
            viewModelScope.launch {
                stateStack.push(state)
                _uiStateFlow.emit(state)
            }
        }

    /**
     * Builds a fixed list of eight hot-city entries and replaces districtsFlow with it. It runs
     * from init and can be called again, which emits an equal list.
     */
    fun initHotCitiesData() {
        viewModelScope.launch {
            val districtModels = mutableListOf<DistrictModel>()

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })

            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })


            districtModels.add(DistrictModel().apply {
                this.name = StringDecoder.decode("", "")
                this.city = StringDecoder.decode("", "")
                this.province = StringDecoder.decode("", "")
                this.code = StringDecoder.decode("", "")
            })
            _districtsFlow.emit(districtModels)
        }
    }
}
