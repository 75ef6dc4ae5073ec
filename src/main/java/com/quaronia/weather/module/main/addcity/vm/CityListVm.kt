/*
 * Drives the add-city screen's locating and city-list state: autoLocate asks the AMap client for a
 * single fix and falls back to Baidu through locateByBaidu when that fails, with both paths ending
 * in selectCity on success or onLocateFailed on failure. selectCity records the fix in the private
 * location fields, stores it as the automatic city through LocationMgr and closes the drawer.
 * Progress reaches the UI through two flows and two LiveData values. The remaining methods use the
 * weather database and LocationMgr to delete cities, choose the warning city, attach temperatures
 * and save the order held in cityList.
 */
package com.quaronia.weather.module.main.addcity.vm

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
import com.quaronia.weather.http.bean.copy
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.LogUtils
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.TextUtils2
import unnamed.ToastUtils2

class CityListVm : ViewModel() {

    /**
     * 记录自动定位的耗时
     */
    private var startTime = 0L

    /**
     * 记录是否是自动定位
     */
    var autoLocating = false

    /**
     * Snapshot replaced by loadCityTemperatures; changeCitySort walks it by index, so its order is
     * the order that gets saved.
     */
    var cityList = arrayListOf<CityResponse>()

    /**
     * Holds the latest loading flag and message, and stays null until showLoading first runs; as a
     * StateFlow it skips a pair equal to the current one, so repeating the same call shows nothing
     * new.
     */
    private val _loadingFlow = MutableStateFlow<Pair<Boolean, String>?>(null)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until active collectors take the value, and a
     * value emitted while nothing collects is lost.
     */
    private val _autoLoadingFlow = MutableSharedFlow<Boolean>()
    val autoLoadingFlow = _autoLoadingFlow.asSharedFlow()

    /**
     * Filled by updateLocationFields; province, cityCode and district are concatenated into the
     * tracked result right after a successful AMap fix.
     */
    private var province = ""
    private var cityName = ""
    private var cityCode = ""

    /**
     * 区、县
     */
    private var district = ""

    /**
     * 街道、镇
     */
    var addressDetail = ""


    /**
     * Only onLocateFailed posts true here, and only for error codes 69 through 71.
     */
    private val _permissionWarning = MutableLiveData<Boolean>()
    val permissionWarning: LiveData<Boolean> get() = _permissionWarning

    private val _cityListLiveData = MutableLiveData<List<CityResponse>>()
    val cityListLiveData: LiveData<List<CityResponse>> get() = _cityListLiveData


    /**
     * Emits inside viewModelScope so callers outside a coroutine can still push to the suspending
     * SharedFlow.
     */
    fun showAutoLoading(success: Boolean) {
        viewModelScope.launch {
            _autoLoadingFlow.emit(success)
        }
    }

    fun showLoading(loading: Boolean, msg: String = "") {
        viewModelScope.launch {
            _loadingFlow.emit(Pair(loading, msg))
        }
    }

    /**
     * Ends a successful locate: closes the drawer and hides the auto-locating indicator.
     */
    fun returnToMain() {
        MainActivity.setDrawerOpenState(false)
        showAutoLoading(false)
    }

    /**
     * The result arrives later through the listener, so the returned Job completes once
     * startLocation is called, not when a fix comes back.
     */
    fun autoLocate() = viewModelScope.launch(Dispatchers.Main) {
        LogUtils.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        showAutoLoading(true)
        // Start of the elapsed time that every tracking call reports, for the AMap, Baidu and
        // failure paths alike.
        startTime = System.currentTimeMillis()

        autoLocating = true

        val appContext = AppContext.getInstance()

        // Privacy consent is set before the client is constructed below.
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        val locationClient = AMapLocationClient(appContext)

        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.isGpsFirst = false
        locationOption.httpTimeOut = 3500
        locationOption.interval = 2000
        locationOption.isNeedAddress = true
        // One fix per startLocation; isOnceLocationLatest asks for the newest one.
        locationOption.isOnceLocation = true
        locationOption.isLocationCacheEnable = true
        locationOption.isMockEnable = true
        locationOption.isWifiScan = true
        locationOption.isSensorEnable = false
        locationOption.locationPurpose = null
        locationOption.isOnceLocationLatest = true
        locationClient.setLocationOption(locationOption)
        locationClient.setLocationListener { amapLocation ->
            val localDistrict = amapLocation.district
            val localCity = amapLocation.city
            val localProvince = amapLocation.province
            // Looks up a city code from the most specific name first: district, then city, then
            // province, ending in an empty string when none matches.
            val localLocType = LocationMgr.findCityCodeByName(localDistrict)
                ?: LocationMgr.findCityCodeByName(localCity)
                ?: LocationMgr.findCityCodeByName(localProvince)
                ?: ""
            // A nonzero error code is still accepted when any of the three names resolved to a
            // code, so a failed fix with a known district counts as a success.
            if (amapLocation.errorCode == 0 || localLocType.isNotEmpty()) {
                val cityResponse = LocationMgr.convertAmapLocation(amapLocation)
                // selectCity runs first so that the province, cityCode and district fields read
                // just below already hold this fix.
                selectCity(cityResponse)

                SensorsTracker.trackLocationResult(
                    success = true,
                    time = System.currentTimeMillis() - startTime,
                    isAuto = autoLocating,
                    autoResult = province + cityCode + district,
                    positionPermiss = true,
                    finalResult = true
                )


                SensorsTracker.trackSwitchResult(isOpen = true)

            } else {
                // The error code and info form the failure reason; this failure is tracked before
                // Baidu is tried, so one locate can record two results.
                val errorMsg = StringDecoder.decode("", "") + amapLocation.errorCode +
                        StringDecoder.decode("", "") + amapLocation.errorInfo
                SensorsTracker.trackLocationResult(
                    success = false,
                    time = System.currentTimeMillis() - startTime,
                    isAuto = autoLocating,
                    autoResult = StringDecoder.decode("", ""),
                    positionPermiss = true,
                    failReason = errorMsg,
                    finalResult = false
                )
                locateByBaidu()

            }
        }
        locationClient.startLocation()
    }

    /**
     * Shared failure end for the Baidu path; errorCode defaults to -1 when there is no location
     * type to pass.
     */
    fun onLocateFailed(msg: String, errorCode: Int = -1) {
        showAutoLoading(false)

        // The range is inclusive: 69, 70 and 71 raise the permission warning, while 68 or 72 do
        // not.
        if (errorCode in 69..71) {
            _permissionWarning.postValue(true)
        }

        ToastUtils2.show(StringDecoder.decode("", ""), AppContext.getInstance())

        val time = System.currentTimeMillis() - startTime
        SensorsTracker.trackLocationResult(
            StringDecoder.decode("", ""),
            success = false,
            time = time,
            isAuto = autoLocating,
            autoResult = StringDecoder.decode("", ""),
            positionPermiss = true,
            failReason = msg,
            finalResult = true
        )

        SensorsTracker.trackSwitchResult(StringDecoder.decode("", ""), true)

        // Only this failure path resets the flag; a successful locate leaves autoLocating true.
        this.autoLocating = false
    }

    /**
     * Fallback locator: the listener handles a result, the trailing lambda handles a thrown error,
     * and every branch ends in selectCity or onLocateFailed.
     */
    private fun locateByBaidu() {
        LogUtils.i(TAG, StringDecoder.decode("", ""))
        LocationMgr.startBaiduLocation(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                if (bdLocation != null) {
                    var detail = ""
                    // Detail is the first POI name when one exists and is used only in the log
                    // line.
                    if (!bdLocation.poiList.isNullOrEmpty()) {
                        detail = bdLocation.poiList[0].name ?: ""
                    }
                    LogUtils.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + bdLocation.province +
                                StringDecoder.decode("", "") + bdLocation.city +
                                StringDecoder.decode("", "") + bdLocation.district +
                                StringDecoder.decode("", "") + detail +
                                StringDecoder.decode("", "") + bdLocation.latitude +
                                StringDecoder.decode("", "") + bdLocation.longitude + "\n"
                    )
                    val cityResponse = LocationMgr.convertBdLocation(bdLocation)

                    // Success needs both this combined string and the city code to be non-empty,
                    // so a fix with a province but no city code still fails.
                    val locationDetail = cityResponse.province + cityResponse.cityCode + cityResponse.getDistrict()

                    if (TextUtils2.isNotEmpty(locationDetail) && TextUtils2.isNotEmpty(cityResponse.cityCode)) {
                        selectCity(cityResponse)
                        SensorsTracker.trackLocationResult(
                            StringDecoder.decode("", ""),
                            success = true,
                            time = System.currentTimeMillis() - startTime,
                            isAuto = autoLocating,
                            autoResult = locationDetail,
                            positionPermiss = true,
                            finalResult = true
                        )

                        SensorsTracker.trackSwitchResult(StringDecoder.decode("", ""), true)

                    } else {
                        // Baidu's locType is passed as the error code, so onLocateFailed's 69 to
                        // 71 permission check applies to it.
                        onLocateFailed(StringDecoder.decode("", "") + bdLocation.locType, bdLocation.locType)
                    }
                } else {
                    // A null location fails with the default -1, which never triggers the
                    // permission warning.
                    onLocateFailed(StringDecoder.decode("", ""))
                }
            }
        }) { throwable ->
            onLocateFailed(StringDecoder.decode("", "") + throwable.localizedMessage)
        }
    }

    /**
     * Order matters: the fields are set before saving, and the drawer closes last.
     */
    private fun selectCity(cityResponse: CityResponse) {
        updateLocationFields(cityResponse)
        saveAutoCity(cityResponse)
        returnToMain()
    }

    /**
     * Also records the city as LocationMgr's last added city, which deleteCity and changeCitySort
     * read back.
     */
    private fun updateLocationFields(cityResponse: CityResponse) {
        LocationMgr.setLastAddedCity(cityResponse)
        province = cityResponse.province ?: ""
        cityName = cityResponse.cityName ?: ""
        cityCode = cityResponse.cityCode
        district = cityResponse.getDistrict()
        addressDetail = cityResponse.addressDetail
    }

    /**
     * When no city is stored yet, the automatic city also becomes the warning city (setWarn 1)
     * before it is added.
     */
    private fun saveAutoCity(cityResponse: CityResponse) {
        cityResponse.setIsAuto(true)
        val cityList = LocationMgr.loadCityList()
        if (cityList.isEmpty()) {
            cityResponse.setWarn = 1
            LocationMgr.updateWarnCity(cityResponse)
        }
        cityResponse.isAuto = 1
        LocationMgr.addCity(cityResponse)
    }

    /**
     * Runs on IO; the async result is awaited, so the delete finishes before the last-added check
     * runs.
     */
    fun deleteCity(cityResponse: CityResponse) = viewModelScope.launch(Dispatchers.IO) {
        async {
            WeatherDatabase.getInstance().cityDao().deleteByAddress(cityResponse.addressDetail, cityResponse.cityCode)
            // The block yields 0, so the branch below runs once the delete returns.
            0
        }.await().also {
            if (it == 0) {
                val lastAddedCity = LocationMgr.getLastAddedCity()
                // If compareTo reports that the deleted city is the last added one, the first
                // remaining stored city is emitted in its place; nothing is emitted when the list
                // is now empty.
                if (lastAddedCity?.compareTo(cityResponse) == true) {
                    val list = LocationMgr.loadCityList()
                    if (list.isNotEmpty()) {
                        val first = list.first()
                        LocationMgr.emitAddCity(first)
                    }
                }
            }
        }
        // If no remaining city has setWarn 1, the first stored city becomes the warning city; for
        // example, deleting the only warned city of three hands the warning to whichever city
        // loads first.
        var warnCity = false
        val list = ArrayList(LocationMgr.loadCityList())
        list.forEach {
            if (it.setWarn==1) {
                warnCity = true
            }
        }
        if (!warnCity && list.isNotEmpty()) {
            updateCity(LocationMgr.loadCityList().first())
        }
    }

    /**
     * Launches its own IO coroutine, so deleteCity does not wait for it to finish.
     */
    fun updateCity(cityResponse: CityResponse) = viewModelScope.launch(Dispatchers.IO) {
        LocationMgr.setWarnCity(cityResponse)
    }


    /**
     * Reads the database on the calling thread and publishes with postValue, so it can be called
     * from a background thread.
     */
    fun loadCityTemperatures(cityList: List<CityResponse>) {
        this.cityList = ArrayList(cityList)

        this.cityList.forEach {

            val forecastList =
                WeatherDatabase.getInstance().forecastDao().getForecast15Day(it.cityCode)
            if (forecastList.isNotEmpty()) {
                // Takes the entry at index 1, the second stored forecast, for the max, min and
                // description.
                val forecast15Day = forecastList[1]
                it.maxTemperature =
                    TemperatureFormatter.formatTemperature(forecast15Day.temperatureMax).toString()
                it.minTemperature =
                    TemperatureFormatter.formatTemperature(forecast15Day.temperatureMin).toString()
                it.weatherCustomDesc = forecast15Day.dayWeatherCustomDesc
            }
        }
        _cityListLiveData.postValue(this.cityList)
    }

    /**
     * Writes the current cityList order to the database for non-automatic cities, then re-emits a
     * copy of the last added city.
     */
    fun changeCitySort() = viewModelScope.launch(Dispatchers.IO) {
        val await = async {
            cityList.forEachIndexed { index, cityResponse ->
                if (!cityResponse.isAuto()) {
                    val city =
                        WeatherDatabase.getInstance().cityDao()
                            .findCityByAddress(cityResponse.addressDetail, cityResponse.cityCode)
                    if (city.isNotEmpty()) {
                        // The order is the negative distance from the end: with 3 cities, index 0
                        // gets -3, index 1 gets -2 and index 2 gets -1, so earlier entries get
                        // smaller values; automatic cities keep their stored order.
                        city.first().cityOrder = -1 * (cityList.size - index)
                        WeatherDatabase.getInstance().cityDao().update(city.first())
                    }
                }
            }
            0
        }.await()
        if (await == 0) {
            // A copy is emitted, not the stored instance, and nothing is emitted when no city has
            // been added.
            val cloneCity = LocationMgr.getLastAddedCity()?.copy()
            cloneCity?.apply {
                LocationMgr.emitAddCity(this)
            }
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
    }
}
