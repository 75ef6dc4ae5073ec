package com.quaronia.weather.module.main.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drake.net.Get
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.CityResponse
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.SolarTermResponse
import com.quaronia.weather.http.bean.request.GetCalculateConfigRequest
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.model.db.holiday.HolidayDatabase
import com.quaronia.weather.module.main.main.bean.ABValueResponse
import com.quaronia.weather.module.main.main.bean.GetCalculateConfigResponse
import com.quaronia.weather.module.main.main.bean.GetCityJsonResponse
import com.quaronia.weather.module.main.main.bean.HolidayDb
import com.quaronia.weather.ui.widget.calendar.utils.HolidayUtil

import io.reactivex.functions.Consumer

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppPrefs
import unnamed.DensityUtils
import unnamed.ResponseCallback2
import unnamed.SolarTermCache
import unnamed.StringDecoder
import unnamed.TextUtils2
import unnamed.WeatherAbnormalConfig
import unnamed.WeatherIcons
import unnamed.WeatherWidgetManager

class MainVM : ViewModel() {

    fun setupWeatherIconMap() {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherIcons.loadWeatherBitmaps()
        }
    }

    // Fetches the A/B test values; resumes with true on success and false on error
    suspend fun getABValue(): Boolean = suspendCoroutine { continuation ->
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            object : ResponseCallback2<HttpResult<ABValueResponse>>() {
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

    fun getCalculateConfig() {
        viewModelScope.launch {
            val cityResponse: CityResponse? = LocationMgr.findAutoCity()
            val cityCode: String = if (TextUtils2.isNotEmpty(cityResponse?.cityCode)) {
                LocationMgr.findAutoCity()?.cityCode ?: ""
            } else {
                ""
            }
            RetrofitHelper.postRequest(
                StringDecoder.decode("", ""),
                GetCalculateConfigRequest(cityCode),
                object : ResponseCallback2<HttpResult<GetCalculateConfigResponse>>() {
                    override fun onSuccess(result: HttpResult<GetCalculateConfigResponse>) {
                        AdUtils.showCalculateStatus = result.data.showCalculateStatus
                    }
                }
            )
        }
    }

    fun getCityJson() {
        viewModelScope.launch {
            RetrofitHelper.postRequest(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : ResponseCallback2<HttpResult<GetCityJsonResponse>>() {
                    override fun onSuccess(result: HttpResult<GetCityJsonResponse>) {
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
            RetrofitHelper.requestList(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : ResponseCallback2<HttpResult<List<HolidayDb>>>() {
                    override fun onSuccess(result: HttpResult<List<HolidayDb>>) {
                        if (result.data.isNotEmpty()) {
                            viewModelScope.launch(Dispatchers.Default) {
                                HolidayDatabase.getInstance().holidayDao().deleteAll()
                                HolidayDatabase.getInstance().holidayDao().insertAll(result.data)
                                val holidays = ArrayList<String>()
                                val workdays = ArrayList<String>()
                                for (db in result.data) {
                                    if (db.cornerMark?.contains(StringDecoder.decode("", "")) == true) {
                                        holidays.add(db.dayTime)
                                        continue
                                    }
                                    if (db.cornerMark?.contains(StringDecoder.decode("", "")) == true) {
                                        workdays.add(db.dayTime)
                                    }
                                }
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
            RetrofitHelper.requestList(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : ResponseCallback2<HttpResult<List<SolarTermResponse>>>() {
                    override fun onSuccess(result: HttpResult<List<SolarTermResponse>>) {
                        for (response in result.data) {
                            SolarTermCache.solarTermMap.put(response.dayStr, response)
                        }
                    }
                }
            )
        }
    }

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
                    AppPrefs.putString(StringDecoder.decode("", ""), "")
                }
            } else {
                AppPrefs.putString(StringDecoder.decode("", ""), "")
            }
        }
    }
}
