/*
 * Keeps the app's city state: the added cities stored through CityDao, the automatically located
 * city, the current, newly added and warning cities published as StateFlows, and the
 * province/city/area tree parsed from JSON. Baidu or AMap location results become CityResponse
 * objects through convertBdLocation and convertAmapLocation, whose cityCode comes from
 * findCityCodeByName. The province tree must therefore be loaded by loadCityData or
 * initProvincesData first, or the code ends up empty. addCity, updateAutoCity and setWarnCity
 * write to the database on Dispatchers.IO and then publish to the flows, while readers such as
 * loadCityList query the DAO on each call and move any auto city to the front.
 */
package com.quaronia.weather.common

import android.content.Context
import android.location.LocationManager
import com.amap.api.location.AMapLocation
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.FileUtils
import com.drake.net.utils.scope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.weather.AppContext
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.AddCityRequest
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.toCityResponse
import com.quaronia.weather.http.bean.toCityResponseDb
import com.quaronia.weather.model.db.weather.CityResponseDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.addcity.bean.ProvinceModel
import unnamed.AppPrefs
import unnamed.CityDao
import unnamed.DateHelper
import unnamed.LogUtils
import unnamed.RetrofitCallback
import unnamed.StringDecoder
import unnamed.detailPlace
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/**
 * A singleton object, so every field below is process-wide state shared by all callers.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
object LocationMgr {
    /**
     * Holds a single CityResponse, written only by setCityList and read only by getCityList.
     */
    private var cityList: CityResponse? = null

    /**
     * The JvmName pairs give Java callers accessors named after the property itself.
     */
    @get:JvmName("autoCity") @set:JvmName("autoCity")
    var autoCity: CityResponse? = null

    @get:JvmName("lastAddedCity") @set:JvmName("lastAddedCity")
    var lastAddedCity: CityResponse? = null

    /**
     * Plain flag written by setLocating and read by isLocating; nothing in this object checks it.
     */
    private var locating = false

    /**
     * A SharedFlow with no replay, so an emit while nobody is collecting is lost rather than
     * delivered later.
     */
    @get:JvmName("refreshChannel")
    val refreshChannel = MutableSharedFlow<Unit>()

    /**
     * Resolved through WeatherDatabase.getInstance() on every access instead of being cached in a
     * field.
     */
    private val cityDao: CityDao
        get() = WeatherDatabase.getInstance().cityDao()

    // 随包的省市区数据（assets），没有下载过城市 JSON 时读取它
    private const val CITY_ASSET_FILE = "city.json"

    /**
     * Returns the object itself, so Java code can call LocationMgr.instance the way it would call
     * a classic singleton.
     */
    val instance: LocationMgr
        get() = this

    /**
     * 已添加的城市列表（自动定位的城市在首位），数据库变化时更新
     */
    val cityListFlow: Flow<List<CityResponse>>
        /**
         * Each read builds a new flow through getCityListFlow, so collectors do not share one
         * upstream.
         */
        @JvmName("cityListFlow") get() = getCityListFlow()

    val curCityIndex: Int
        /**
         * Recomputed on every read, which runs a database query through loadCityList.
         */
        @JvmName("curCityIndex") get() = getCurCityIndex()

    /**
     * 发送天气提醒的城市
     */
    val warnCityFlow2: StateFlow<CityResponse?>
        get() = warnCityFlow

    /**
     * Returns a snapshot of curCityFlow; it does not follow later changes.
     */
    fun getCurCityState(): CityResponse? = curCityFlow.value

    /**
     * 自动定位的城市
     */
    fun getAutoLocationCity(): CityResponse? = findAutoCity()

    /**
     * This getter and the next two all resolve to findAutoCity, so each one queries the database.
     */
    fun getLocationCity(): CityResponse? = findAutoCity()

    fun getCurrentCity(): CityResponse? = findAutoCity()

    fun getLocatedCity(): CityResponse? = findAutoCity()

    /**
     * 加载省市区数据：readCityJson 先读已下载的城市 JSON，没有时读随包的 [CITY_ASSET_FILE]
     */
    suspend fun loadCityData(context: Context, forceUpdate: Boolean = false) {
        // Skips the work once the tree is loaded, unless forceUpdate asks for a reload.
        if (provincesFlow.value.isNotEmpty() && !forceUpdate) return
        // Reading and parsing the JSON happens on the IO dispatcher; the result is emitted into
        // provincesState from there.
        withContext(Dispatchers.IO) {
            val cityJsonStr = readCityJson(context, CITY_ASSET_FILE)
            // The TypeToken keeps the generic List<ProvinceModel> type, so Gson builds
            // ProvinceModel elements instead of untyped maps.
            val turnsType = object : TypeToken<List<ProvinceModel>>() {}.type
            val data = Gson().fromJson<List<ProvinceModel>>(cityJsonStr, turnsType)

            provincesState.emit(data)
        }
    }

    /**
     * 根据城市/区/县的名字在省市县的数据中找到这个城市/区/县的code
     */
    fun findCityCodeByName(name: String): String? {
        // Walks only the second (city) and third (area) levels in tree order and returns the first
        // exact match. Province names are never compared, so a province-name lookup matches only
        // when a city or area has that same name.
        provincesFlow.value.forEach { province ->
            province.children?.forEach { city ->
                if (city.name == name) {
                    return city.code
                }
                city.children?.forEach { area ->
                    if (area.name == name) {
                        return area.code
                    }
                }
            }
        }
        // Also reached when the tree has not been loaded yet, because provincesFlow starts as an
        // empty list.
        return null
    }

    fun readCityJson(context: Context, fileName: String): String {
        // The downloaded file is used only when all three checks pass: the stored path is
        // non-empty, the stored version is above 0 and the file exists. Otherwise the bundled
        // asset is read.
        val updateJsonPath = AppPrefs.getString(StringDecoder.decode("", ""))
        val updateJsonVerName = AppPrefs.getInt(StringDecoder.decode("", ""), 0)
        val inputReader = if (DateHelper.isNotEmpty(updateJsonPath)
            && updateJsonVerName > 0
            && FileUtils.isFileExists(updateJsonPath)
        ) {
            // No charset is passed for the downloaded file, so it is decoded with the platform
            // default charset. The asset branch names its charset explicitly.
            InputStreamReader(FileInputStream(File(updateJsonPath)))
        } else {
            //默认读取这个
            InputStreamReader(context.assets.open(fileName), StringDecoder.decode("", ""))
        }
        val bufReader = BufferedReader(inputReader)
        val stringBuilder = StringBuilder()
        var line: String?
        while (bufReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        // Closing the BufferedReader also closes the wrapped reader, so the second close has no
        // further effect.
        bufReader.close()
        inputReader.close()
        return stringBuilder.toString()
    }

    //设备的Gps是否可用
    fun isGpsEnabled(): Boolean {
        val lm =
            AppContext.context.getSystemService(StringDecoder.decode("", "")) as LocationManager
        // Returns true when either of the two queried providers is enabled.
        val isGpsEnabled = lm.isProviderEnabled(StringDecoder.decode("", ""))
        val isNetworkEnabled = lm.isProviderEnabled(StringDecoder.decode("", ""))
        return isGpsEnabled || isNetworkEnabled
    }

    fun convertBdLocation(locationInfo: BDLocation): CityResponse {
        // The first POI name becomes the address detail, with an empty string when the POI list is
        // null or empty.
        val detailPlace = if (locationInfo.poiList != null && locationInfo.poiList.isNotEmpty()) {
            locationInfo.poiList[0].name
        } else {
            ""
        }
        val cityData = CityResponse().apply {
            // The code lookup tries district first, then city, then province, and falls back to
            // "". For example, if the district is not in the tree but the city is, the city's code
            // is used.
            cityCode = findCityCodeByName(locationInfo.district ?: "")
                ?: findCityCodeByName(locationInfo.city ?: "")
                ?: findCityCodeByName(locationInfo.province ?: "") ?: ""
            cityName = locationInfo.city ?: ""
            province = locationInfo.province ?: ""
            addressDetail = detailPlace ?: ""
            areaName = locationInfo.district ?: ""
            lat = locationInfo.latitude.toString()
            lng = locationInfo.longitude.toString()
        }
        return cityData
    }

    fun addCity(cityResponse: CityResponse) {
        lastAddedCity = cityResponse
        scope(Dispatchers.IO) {
            // Auto cities get Int.MIN_VALUE. Any other city gets one less than the smallest
            // existing order at or below 0, ignoring MIN_VALUE. With existing orders MIN_VALUE, -1
            // and -3 the new order is -4, and with no cities it is -1.
            cityResponse.cityOrder = if (cityResponse.isAuto()) {
                Int.MIN_VALUE
            } else {
                var city = 0
                loadCityList().forEach {
                    if (it.cityOrder != Int.MIN_VALUE && it.cityOrder < city) {
                        city = it.cityOrder
                    }
                }
                city - 1
            }
            // The insert is awaited before going on, so the delayed emit below happens only after
            // the row is written.
            val result = async {
                cityDao.insert(cityResponse.toCityResponseDb())
                0
            }
            if (result.await() == 0) {
                // Waits 50 ms and then publishes the city on addCityState for the delayed
                // selection.
                delay(50)
                emitAddCity(cityResponse)
            }
        }
    }

    /**
     * 查找自动定位的地址
     */
    fun findAutoCity(): CityResponse? {
        var autoCity: CityResponse? = null

        // Keeps overwriting the result, so if several rows are auto the last one in list order
        // wins.
        loadCityList().forEach {
            if (it.isAuto()) {
                autoCity = it
            }
        }
        return autoCity
    }

    /**
     * Load the list of added cities, with the automatically located city first.
     */
    fun loadCityList():  MutableList<CityResponse> {
        var curFirstCity: CityResponse? = null
        // Queries the DAO on the calling thread and converts each row while remembering the auto
        // city.
        val dbCityList = cityDao.getAll().map {
            val item = it.toCityResponse()
            if (item.isAuto()) {
                curFirstCity = item
            }
            item
        }.toMutableList()

        // Moves the auto city to index 0 and keeps the remaining rows in the order the DAO
        // returned them.
        curFirstCity?.let {
            dbCityList.remove(it)
            dbCityList.add(0, it)
        }

        return dbCityList
    }

    /**
     * 开始定位自己的位置
     */
    fun startBaiduLocation(
        locationListener: BDAbstractLocationListener,
        bt: (Exception) -> Unit,
    ) {
        // Privacy consent is set before the LocationClient is constructed.
        LocationClient.setAgreePrivacy(true)
        // Each call makes a new client that LocationMgr does not store; results reach only the
        // listener passed in.
        val locationClient = LocationClient(AppContext.context)
        locationClient.registerLocationListener(locationListener)
        try {
            val locClientOption = LocationClientOption().apply {
                // 定位模式，高精度，低精度，仅设备
                setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                // Asks for a single fix with address, POI list and location description, so
                // convertBdLocation can fill cityName, areaName and addressDetail.
                isOnceLocation = true
                setIsNeedAddress(true)
                setOpenGnss(true)
                isNeedPoiRegion = true
                setIsNeedLocationDescribe(true)
                setIsNeedLocationPoiList(true)
            }

            locationClient.locOption = locClientOption
            locationClient.start()
        } catch (e: Exception) {
            // Errors from building the options or from start() reach the caller's callback first
            // and are logged afterwards.
            bt.invoke(e)
            LogUtils.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + e.message
            )
        }
    }

    /**
     * 根据地址code找到城市的实际地址
     */
    fun findDetailPlaceByCode(cityCode: String): String? {
        val allCityList = loadCityList()
        allCityList.forEach {
            // An empty cityCode never matches; otherwise the first city with an equal code
            // supplies its detailPlace.
            if (DateHelper.isNotEmpty(cityCode) && cityCode == it.cityCode) {
                return it.detailPlace
            }
        }
        return null
    }

    fun getCurCityIndex(): Int {
        // Falls back to 0, the auto city's slot when one exists, if curCityFlow is null or no city
        // matches.
        var currentIndex = 0
        val allCityList = loadCityList()
        for (i in allCityList.indices) {
            // compareTo here returns a Boolean match, and the index counts positions in
            // loadCityList's auto-first order.
            if (curCityFlow.value?.compareTo(allCityList[i]) == true) {
                currentIndex = i
                break
            }
        }
        return currentIndex
    }

    private val curCityState = MutableStateFlow<CityResponse?>(null)
    @get:JvmName("curCityFlow")
    val curCityFlow = curCityState.asStateFlow()

    // 延迟选中城市
    private val addCityState = MutableStateFlow<CityResponse?>(null)
    private val addCityFlow = addCityState.asStateFlow()

    private val provincesState = MutableStateFlow<List<ProvinceModel>>(listOf())
    @get:JvmName("provincesFlow")
    val provincesFlow = provincesState.asStateFlow()

    /**
     * 更新所有的省市地区数据
     */
    suspend fun initProvincesData(context: Context, forceUpdate: Boolean = false) {
        // Same loading path as loadCityData, except that the file name comes from StringDecoder
        // and the Gson result is cast to List<ProvinceModel>.
        if (provincesFlow.value.isNotEmpty() && !forceUpdate) return
        withContext(Dispatchers.IO) {
            val cityJsonStr = readCityJson(context, StringDecoder.decode("", ""))
            val turnsType = object : TypeToken<List<ProvinceModel>>() {}.type
            val data = Gson().fromJson<Any>(cityJsonStr, turnsType) as List<ProvinceModel>

            provincesState.emit(data)
        }
    }

    fun convertAmapLocation(locationInfo: AMapLocation): CityResponse {
        val cityData = CityResponse().apply {
            // Same district, city, province fallback as convertBdLocation, but the AMap fields are
            // passed as they are, without null defaults.
            cityCode = findCityCodeByName(locationInfo.district)
                ?: findCityCodeByName(locationInfo.city)
                ?: findCityCodeByName(locationInfo.province) ?: ""
            cityName = locationInfo.city
            province = locationInfo.province
            // Uses the AOI name and falls back to the POI name when the AOI name is empty.
            addressDetail = locationInfo.aoiName.ifEmpty { locationInfo.poiName }
            areaName = locationInfo.district
            lat = locationInfo.latitude.toString()
            lng = locationInfo.longitude.toString()
        }

        return cityData
    }

    fun containsCity(cityResponse: CityResponse): Boolean {
        var hasCity = false
        // Scans the whole list without stopping early; the answer is true if any entry matches.
        loadCityList().forEach {
            if (cityResponse.compareTo(it)) {
                hasCity = true
            }
        }
        return hasCity
    }

    fun getCityListFlow(): Flow<List<CityResponse>> {
        // distinctUntilChanged drops DAO emissions equal to the previous list before any
        // conversion.
        return cityDao.getAllFlow().distinctUntilChanged().transform { dbList ->
            val newData = arrayListOf<CityResponse>()
            var autoCity: CityResponse? = null
            dbList.forEach {
                val item = it.toCityResponse()
                newData.add(item)
                // Checks the auto flag on the database entity (1 means auto) rather than on the
                // converted CityResponse.
                if (it.isAuto == 1) {
                    autoCity = item
                }
            }
            autoCity?.let {
                newData.remove(it)
                newData.add(0, it)
            }
            emit(newData)
        }
    }

    fun saveDetailPlace(cityData: CityResponse) {
        // Updates the row by cityCode with the address detail stored in the CityResponse.
        cityDao.setDetailPlace(cityData.addressDetail, cityData.cityCode)
    }

    fun setLastAddedCity(city: CityResponse?) {
        lastAddedCity = city
    }

    fun getRefreshChannel(): MutableSharedFlow<Unit> {
        return refreshChannel
    }

    fun setCurCity(cityResponse: CityResponse?) {
        // Runs the emit in a launched coroutine, so curCityFlow changes after this call returns
        // rather than during it.
        scope {
            curCityState.emit(cityResponse)
        }
    }

    fun isLocating(): Boolean {
        return locating
    }

    fun setLocating(locating: Boolean) {
        LocationMgr.locating = locating
    }

    fun updateAutoCity(new: CityResponse) {
        scope(Dispatchers.IO) {
            var warnCityId: Long = 0
            var isWarn = 0
            // Finds the existing auto row and keeps its dbId and warn flag. The update then
            // targets that row and leaves its warning state as it was. If no auto row exists, both
            // stay 0.
            val allCityData = cityDao.getAll()
            allCityData.forEach {
                if (it.isAuto == 1) {
                    warnCityId = it.dbId
                    isWarn = it.setWarn
                }
            }

            val isAuto = new.isAuto
            val dbCity = CityResponseDb(
                new.areaName,
                new.cityName, new.province, new.cityCode,
                new.id, isWarn, new.maxTemperature,
                new.minTemperature, new.weatherCustomDesc,
                new.weatherType, new.lng, new.lat,
                new.addressDetail, isAuto, Int.MIN_VALUE, warnCityId
            )

            val result = async {
                cityDao.update(dbCity)
            }
            result.await()

            // Republishes the updated auto city only if it was the warning city.
            if (isWarn == 1) {
                val warnCity = dbCity.toCityResponse()
                warnCityState.emit(warnCity)
            }

            // Emits the new auto city for selection only when the current city is not already the
            // auto one, including when no current city is set.
            if (curCityFlow.value?.isAuto() != true) {
                delay(20)
                emitAddCity(new)
            }
        }
    }

    fun hasAutoCity(): Boolean {
        val autoCity = findAutoCity() != null
        return autoCity
    }

    fun setAutoCity(city: CityResponse?) {
        autoCity = city
    }

    private val warnCityState = MutableStateFlow<CityResponse?>(null)
    @get:JvmName("warnCityFlow")
    val warnCityFlow = warnCityState.asStateFlow()

    /**
     * Feeds addCityState, which is read through getCityListFlowOrNull.
     */
    suspend fun emitAddCity(cityResponse: CityResponse) {
        addCityState.emit(cityResponse)
    }

    fun setWarnCity(cityResponse: CityResponse) {
        scope(Dispatchers.IO) {

            // Only the first returned warning city is cleared, before the new one is marked.
            val warnCity = cityDao.getWarnCities()
            if (warnCity.isNotEmpty()) {
                warnCity.first().setWarn = 0
                cityDao.update(warnCity.first())
            }

            var curCityData: CityResponseDb? = null
            val allCity = cityDao.getAll()
            // The target row is found by comparing detailPlace values; if several rows match, the
            // last one is used, and if none match, no row is marked.
            allCity.forEach {
                if (it.detailPlace == cityResponse.detailPlace) {
                    curCityData = it
                }
            }
            curCityData?.setWarn = 1


            curCityData?.let {
                cityDao.update(it)
            }

            // Publishing and the server request run even when no database row matched.
            updateWarnCity(cityResponse)
        }
    }

    fun getCityListFlowOrNull(): StateFlow<CityResponse?> {
        return addCityFlow
    }

    fun getCurCityFlow(): StateFlow<CityResponse?> {
        return curCityFlow
    }

    fun getProvincesFlow(): StateFlow<List<ProvinceModel>> {
        return provincesFlow
    }

    fun setCityList(cityList: CityResponse?) {
        LocationMgr.cityList = cityList
    }

    fun getWarnCityFlow(): StateFlow<CityResponse?> {
        return warnCityFlow
    }

    fun getLastAddedCity(): CityResponse? {
        return lastAddedCity
    }

    fun getCityList(): CityResponse? {
        return cityList
    }

    fun updateWarnCity(cityResponse: CityResponse) {
        scope(Dispatchers.IO) {

            // The flow is updated before the request is sent, so observers see the new warning
            // city whatever the network outcome.
            warnCityState.emit(cityResponse)


            val addData = AddCityRequest().apply {
                province = cityResponse.province
                cityName = cityResponse.cityName
                areaName = cityResponse.areaName
                cityCode = cityResponse.cityCode
                lat = cityResponse.lat
                lng = cityResponse.lng
                // Only the fields set here go into the request body, along with the warning flag.
                setWarn = 1 // 需要发送通知的城市
            }
            RetrofitHelper.postJsonObject(
                StringDecoder.decode("", ""),
                addData,
                object : RetrofitCallback<HttpResult<Any>>() {
                    // The success callback does nothing; this code does not react to the server
                    // response.
                    override fun onSuccess(result: HttpResult<Any>) {
                        // Nothing to do with the response
                    }
                })
        }
    }

    /**
     * Returns the in-memory field set through setAutoCity, not the database row that
     * getAutoLocationCity reads.
     */
    fun getAutoCity(): CityResponse? {
        return autoCity
    }
}
