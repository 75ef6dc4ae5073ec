/*
 * View model for a settings screen that orders widget styles with the current one first and checks
 * for an app update. checkVersion posts a request through RetrofitHelper, and on success the
 * config is logged. It is published through configLiveData only when the update flag is set and
 * the download URL, version name, size and MD5 are all present and non-empty. Failures only print
 * their stack trace. order is filled once, in init, and is not rebuilt if the widget style changes
 * later.
 */
package com.quaronia.weather.module.main.addcity.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.CheckVersionResponse
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.header.BaseRequestData
import com.quaronia.weather.module.versionupdate.VersionUpdateHelper
import unnamed.RetrofitCallback
import unnamed.StringDecoder
import unnamed.WeatherWidgetManager

class SettingVM : ViewModel() {

    /**
     * Holds styles 0 to 7. After init, the current style sits at index 0 and the others keep
     * ascending order.
     */
    val order = ArrayList<Int>()
    var position = 0

    /**
     * Mutable source kept private; outside code observes it read-only through configLiveData.
     */
    private val configData = MutableLiveData<CheckVersionResponse.Config>()

    val configLiveData: LiveData<CheckVersionResponse.Config>
        get() = configData

    var isChecked = false
    var isEnabled = false

    init {
        order.add(0)
        order.add(1)
        order.add(2)
        order.add(3)
        order.add(4)
        order.add(5)
        order.add(6)
        order.add(7)
        // Move the current widget style to the front of the list
        when (WeatherWidgetManager.widgetStyle) {
            0 -> {
                order.remove(0)
                order.add(0, 0)
            }
            1 -> {
                order.remove(1)
                order.add(0, 1)
            }
            2 -> {
                order.remove(2)
                order.add(0, 2)
            }
            3 -> {
                order.remove(3)
                order.add(0, 3)
            }
            4 -> {
                order.remove(4)
                order.add(0, 4)
            }
            5 -> {
                order.remove(5)
                order.add(0, 5)
            }
            6 -> {
                order.remove(6)
                order.add(0, 6)
            }
            7 -> {
                order.remove(7)
                order.add(0, 7)
            }
        }
    }

    fun checkVersion() {
        with(RetrofitHelper) {
            postJsonObject(StringDecoder.decode("", ""),
                BaseRequestData(), object : RetrofitCallback<HttpResult<CheckVersionResponse>>() {
                    override fun onSuccess(response: HttpResult<CheckVersionResponse>) {
                        val `object` = response.data
                        VersionUpdateHelper.logConfig(`object`.config)
                        // The nested ifs reduce to this: the update flag is set, config is
                        // non-null, and all four fields are non-empty. Otherwise nothing is
                        // posted, so observers see no change.
                        if (if (`object`.isUpdateFlag())
                                if (`object`.config == null
                                        || (`object`.config!!.getDownUrl() == null || `object`.config!!.getDownUrl().length == 0)
                                        || (`object`.config!!.getVersionName() == null || `object`.config!!.getVersionName().length == 0)
                                        || (`object`.config!!.getSize() == null || `object`.config!!.getSize().length == 0)
                                        || (`object`.config!!.getApkMd5() == null || `object`.config!!.getApkMd5().length == 0)
                                ) false else true else false) {
                            // postValue is used so the update can come from the callback's thread;
                            // observers receive it later on the main thread.
                            configData.postValue(`object`.config)
                        }
                    }
                }) { throwable -> logError(throwable) }
        }
    }

    companion object {
        /**
         * Failure path of checkVersion: the error is only printed and never reaches configLiveData
         * observers.
         */
        private fun logError(th: Throwable) {
            th.printStackTrace()
        }
    }
}
