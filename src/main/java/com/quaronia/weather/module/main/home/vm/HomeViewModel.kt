/*
 * Holds the home screen's shared state: the city list and name map, a clamped selected index,
 * timestamps and flags, and the tourist-mode page and weather code. Coroutine entry points pick
 * the current city through LocationMgr and trigger refreshes on its channel. The broadcast path
 * runs from getBroadcastInfo's server request to downloadBroadcastFile. That method downloads a
 * zip, unzips it and saves the extracted folder's path in AppPrefs.
 */
package com.quaronia.weather.module.main.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ZipUtils
import com.drake.net.Get
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.module.main.main.bean.BroadcastInfoResponse
import com.quaronia.weather.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.DateHelper
import unnamed.RetrofitCallback
import unnamed.StringDecoder
import java.io.File

class HomeViewModel : ViewModel() {
    var isBroadcastEnabled: Boolean = true
    /**
     * Both accessors clamp to the bounds of cities and fall back to 0. With three cities, setting
     * 5 stores 0, and if the list later shrinks below a stored 2, reads also give 0.
     */
    var selectedIndex: Int = 0
        get() = if (field >= 0 && field < cities.size) field else 0
        set(value) {
            field = if (value < 0 || value >= cities.size) 0 else value
        }
    /**
     * Keyed by city code, so a repeated code overwrites the name but keeps its first insertion
     * position.
     */
    val cityNames: LinkedHashMap<String, String> = LinkedHashMap()
    val cities: ArrayList<CityResponse> = arrayListOf()
    var currentTab = 0
    var isFromCache = false
    var lastUpdateTime = 0L
    var cityCode = ""
    /**
     * Gives an empty string for an unknown code.
     */
    fun cityNameOf(code: String) = if (cityNames.containsKey(code)) cityNames[code] ?: "" else ""
    fun cacheCity(code: String, name: String, isFromCacheArg: Boolean) {
        this.isFromCache = isFromCacheArg
        cityNames[code] = name
    }

    var broadcastPath = ""
    var broadcastTitle = ""

    private var curCityIndex = 0
    private var detailPlace = ""
    private var currentCityCode = ""
    private var autoFlag = false
    private var firstRun = true
    var isCheckingVersion = false

    // the cities shown as pages, the page shown and the weather its background plays (tourist mode)
    val cityItems: ArrayList<CityResponse> = arrayListOf()
    private var pageIndex = 0
    val currentIndex: Int
        get() = pageIndex
    private var weatherCode = ""
    val currentWeatherCode: String
        get() = weatherCode

    fun setCurrentIndex(index: Int) {
        pageIndex = index
    }

    fun setWeatherCode(code: String) {
        weatherCode = code
    }

    /**
     * Runs on the IO dispatcher and picks the first loaded city only when no current city is set;
     * an empty list sets null.
     */
    fun loadCities() = viewModelScope.launch(Dispatchers.IO) {
        if (LocationMgr.getCurCityState() == null) {
            LocationMgr.setCurCity(LocationMgr.loadCityList().firstOrNull())
        }
    }

    /**
     * Emits on LocationMgr's refresh channel when forced or when a current city exists; otherwise
     * nothing is sent.
     */
    fun refreshWeather(force: Boolean) = viewModelScope.launch {
        if (force || LocationMgr.getCurCityState() != null) {
            LocationMgr.refreshChannel.emit(Unit)
        }
    }

    fun getCityCode2(): String = cityCode

    fun setCityCodeOf(code: String) {
        cityCode = code
    }

    /** Remembers the name of a city and whether it is the located one. */
    fun saveCityFlag(address: String, cityId: String, isAuto: Boolean) {
        cityNames[cityId] = address
        autoFlag = isAuto
    }

    fun setTimestamp(time: Long) {
        lastUpdateTime = time
    }

    fun getTimestamp(): Long = lastUpdateTime

    /** True only the first time it is asked. */
    fun isFirstRun(): Boolean {
        val first = firstRun
        firstRun = false
        return first
    }

    /**
     * curCityIndex keeps the raw position while selectedIndex is clamped, so with two cities,
     * position 4 leaves them at 4 and 0.
     */
    fun setSelectedPosition(position: Int) {
        curCityIndex = position
        selectedIndex = position
    }

    fun getCurCityIndex(): Int = curCityIndex

    fun setDetailPlace(place: String) {
        detailPlace = place
    }

    fun getCityName(): String = detailPlace

    fun setCityCodeFor(code: String) {
        currentCityCode = code
    }

    fun getCityId(): String = currentCityCode

    /**
     * Returns its argument unchanged.
     */
    fun getCityIdFor(code: String): String = code

    fun getAutoFlag(): Boolean = autoFlag

    /** Loads the home page's settings from the server: the voice broadcast. */
    fun fetchSettings() = getBroadcastInfo()

    /**
     * Renames the JVM method, since the isCheckingVersion property already generates a
     * setCheckingVersion setter that would otherwise clash.
     */
    @JvmName("updateCheckingVersion")
    fun setCheckingVersion(checking: Boolean) {
        isCheckingVersion = checking
    }

    fun getBroadcastInfo() =
        viewModelScope.launch(Dispatchers.IO) {
            // The value cached under this key decides the path: when it passes DateHelper.isValid
            // no request is sent, otherwise the broadcast info is requested from the server.
            val cacheBroadcast = AppPrefs.getValue(StringDecoder.decode("", ""))
            if (DateHelper.isValid(cacheBroadcast)) {
            } else {
                RetrofitHelper.postJsonObject(
                    StringDecoder.decode("", ""),
                    BaseRequestData(),
                    object :
                        RetrofitCallback<HttpResult<BroadcastInfoResponse>>() {
                        override fun onSuccess(data: HttpResult<BroadcastInfoResponse>) {
                            val broadcastInfoResponse = data.data

                            val url = broadcastInfoResponse.broadcastUrl
                            // The download starts only when the URL passes DateHelper.isValid.
                            if (DateHelper.isValid(url)) {
                                downloadBroadcastFile(url!!)
                            }
                        }
                    })
            }
        }

    /**
     * Downloads through the Net library in a lifecycle-bound scope on the main dispatcher and
     * awaits the file in the download directory. It then moves unzipping to an IO coroutine on
     * viewModelScope.
     */
    private fun downloadBroadcastFile(url: String) =
        scopeNetLife(Dispatchers.Main) {
            val file = Get<File>(url) {
                setDownloadDir(FileUtils.getDownloadDir())
            }.await()
            viewModelScope.launch(Dispatchers.IO) {
                if (file.exists()) {
                    try {
                        val unzipFile = FileUtils.getDownloadDir()
                        // The archive is expected to extract into a folder named after it, so
                        // voice.zip maps to voice inside the download directory.
                        val outputDirectory = File(unzipFile, file.nameWithoutExtension)
                        val result = ZipUtils.unzipFile(
                            file.absolutePath, FileUtils.getDownloadDir()
                        )
                        // The path is saved only when unzipping yielded files and that folder
                        // exists; otherwise AppPrefs is not written.
                        if (result.isNotEmpty()) {
                            if (com.blankj.utilcode.util.FileUtils.isDir(outputDirectory)) {
                                // 更新播报文件位置
                                AppPrefs.setValue(
                                    StringDecoder.decode("", ""),
                                    outputDirectory.absolutePath
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Failures while unzipping or saving are printed and not rethrown.
                        e.printStackTrace()
                    }
                }
            }
        }
}
