/*
 * Holds the state behind a calendar screen: a zodiac list parsed from a bundled JSON asset, lunar
 * calendar data fetched from the server for a chosen date, and an optional list of calculation
 * items. Each load runs in viewModelScope on the IO dispatcher and publishes with postValue, so
 * observers of the three LiveData properties get results on the main thread. Construction parses
 * the asset and then picks the zodiac for the current time, while refresh reloads lunar data and
 * zodiac for selectedTimeMillis. The year and month option lists and the current and selected date
 * fields are plain state that the screen reads and writes.
 */
package com.quaronia.weather.module.main.calendar.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.request.GetLunarCalendarRequest
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.module.main.calendar.bean.ZodiacItem
import com.quaronia.weather.module.main.main.bean.CalculateItem
import com.quaronia.weather.module.main.main.bean.LunarCalendarResponse
import com.quaronia.weather.utils.DateTimeUtils

import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppPrefs
import unnamed.AuditSwitch
import unnamed.DateHelper
import unnamed.RetrofitCallback
import unnamed.StringDecoder

class CalendarViewModel : ViewModel() {
    val calculateList: LiveData<List<CalculateItem>>
        get() = _calculateListData

    val lunarCalendarLiveData: LiveData<LunarCalendarResponse>
        get() = _lunarCalendarData

    val zodiacLiveData: LiveData<ZodiacItem>
        get() = _zodiacData


    /**
     * Filled by setupZodiacData and searched by loadZodiacData; while it is empty, loadZodiacData
     * returns without posting anything.
     */
    private val zodiacItems = arrayListOf<ZodiacItem>()
    private val _lunarCalendarData = MutableLiveData<LunarCalendarResponse>()
    private val _calculateListData = MutableLiveData<List<CalculateItem>>()
    var isDataLoaded = false
    var isAdShown = false
    val yearOptions = arrayListOf<Int>()
    val monthOptions = arrayListOf<Int>()
    var currentYear = DateTimeUtils.getCurrentYear()
    var currentMonth = DateTimeUtils.getCurrentMonth()
    var currentDay = DateTimeUtils.getCurrentDay()
    var lastUpdateMillis = System.currentTimeMillis()
    /**
     * Starts equal to lastUpdateMillis, so a refresh before any selection loads data for the
     * moment the view model was created.
     */
    var selectedTimeMillis = lastUpdateMillis;
    var isRefreshing = false
    var isLunarEnabled = false
    private val _zodiacData = MutableLiveData<ZodiacItem>()
    var zodiacDateTime: Long = 0

    init {
        setupZodiacData(AppContext.appContext)
        val currentYear = DateTimeUtils.getCurrentYear()
        // For a current year Y this adds Y-30 through Y+30 inclusive, 61 entries in ascending
        // order.
        for (year in (currentYear - 30)..(currentYear + 30)) {
            yearOptions.add(year)
        }
        for (month in 1..12) {
            monthOptions.add(month)
        }
    }

    /**
     * Opens a named file from the app's assets; on IOException the stack trace is printed and null
     * is returned instead of throwing.
     */
    private fun openAssetReader(
        context: Context,
        jsonName: String
    ): InputStreamReader? {
        var reader: InputStreamReader? = null
        try {
            val assetManager = context.resources.assets
            val inputStream = assetManager.open(jsonName)
            reader = InputStreamReader(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return reader
    }


    fun loadCalculateList() = viewModelScope.launch(Dispatchers.IO) {
        // The request is sent only when AdUtils.showCalculateStatus equals 1 and the audit switch
        // is off; otherwise nothing is posted and calculateList keeps its previous value.
        if (AdUtils.showCalculateStatus == 1 && !AuditSwitch.isEnabled()) {
            val urlPath = StringDecoder.decode("", "")
            RetrofitHelper.postJsonObject(urlPath, BaseRequestData(), object : RetrofitCallback<HttpResult<List<CalculateItem>>>() {
                override fun onSuccess(result: HttpResult<List<CalculateItem>>) {
                    _calculateListData.postValue(result.data)
                }
            })
        }
    }


    fun setupZodiacData(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        zodiacItems.clear()
        val gson = Gson()

        // TypeToken keeps the generic List<ZodiacItem?> type at runtime so Gson builds ZodiacItem
        // objects for each element.
        val type = object : TypeToken<List<ZodiacItem?>?>() {}.type
        // 读取JSON文件
        val fileName = StringDecoder.decode("", "") //assets目录下的JSON文件名称
        val reader: InputStreamReader? = openAssetReader(context, fileName)
        val zodiacList = gson.fromJson<List<ZodiacItem?>>(reader, type)
        // Null entries are dropped so the lookups by zodiacName only see real items.
        zodiacItems.addAll(zodiacList.filterNotNull())
        // Runs only after the list is filled, giving the zodiac LiveData its first value for the
        // current time.
        loadZodiacData(System.currentTimeMillis())
    }

    fun loadZodiacData(dateTime: Long? = null) = viewModelScope.launch(Dispatchers.IO) {
        if (zodiacItems.isEmpty())
            return@launch
        // A zodiac name saved in preferences takes priority over the one derived from the date.
        val zodiacName = AppPrefs.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (DateHelper.isNotEmpty(zodiacName)) {
            // find yields null when no item has that name, and that null is posted as the value.
            _zodiacData.postValue(zodiacItems.find {
                it.zodiacName == zodiacName
            })
        } else {
            // With no saved name and a null dateTime, nothing is posted.
            dateTime?.let {
                val name = DateTimeUtils.getZodiacName(it)
                _zodiacData.postValue(zodiacItems.find {
                    it.zodiacName == name
                })
            }
        }
    }

    // 根据星座名称返回对应图标
    fun getZodiacIcon(zodiacName: String): Int {
        // Each branch compares against a decoded name; a name matching none of the eleven,
        // including an unknown one, falls through to the pisces icon.
        return when (zodiacName) {
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_aries
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_taurus
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_gemini
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_cancer
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_leo
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_virgo
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_libra
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_scorpio
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_sagittarius
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_capricorn
            StringDecoder.decode("", "") -> R.mipmap.ic_calendar_aquarius
            else -> R.mipmap.ic_calendar_pisces
        }
    }

    /**
     * Expects the date already formatted as the request needs it; the response data is posted to
     * lunarCalendarLiveData as received.
     */
    fun loadLunarCalendarForDate(date: String) = viewModelScope.launch(Dispatchers.IO) {
        val urlPath = StringDecoder.decode("", "")
        RetrofitHelper.postJsonObject(urlPath, GetLunarCalendarRequest(date), object : RetrofitCallback<HttpResult<LunarCalendarResponse>>() {
            override fun onSuccess(result: HttpResult<LunarCalendarResponse>) {
                _lunarCalendarData.postValue(result.data)
            }
        })
    }

    /**
     * Both calls launch their own coroutines, so the lunar and zodiac results can arrive in either
     * order.
     */
    fun refresh() {
        loadLunarCalendarForTime(selectedTimeMillis)
        loadZodiacData(selectedTimeMillis)
    }

    fun loadLunarCalendarForTime(dateTime: Long) = viewModelScope.launch(Dispatchers.IO) {
        val urlPath = StringDecoder.decode("", "")
        // Turns the millisecond time into a yyyyMMdd_en string, then sends the same request as
        // loadLunarCalendarForDate.
        val selectedTime = DateTimeUtils.formatTime(dateTime, DateTimeUtils.FormatTimeType.yyyyMMdd_en)
        RetrofitHelper.postJsonObject(urlPath, GetLunarCalendarRequest(selectedTime), object : RetrofitCallback<HttpResult<LunarCalendarResponse>>() {
            override fun onSuccess(result: HttpResult<LunarCalendarResponse>) {
                _lunarCalendarData.postValue(result.data)
            }
        })
    }
}
