/*
 * View model that posts the user's warning settings in a coroutine tied to its own lifetime,
 * sending preference values only for the sound and vibrate switches that are on.
 */
package com.quaronia.weather.module.main.addcity.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.UserWarnTimeRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.UserPreferences

class RemindSettingVm : ViewModel() {
    fun updateUserWarnTime(): Job {
        return viewModelScope.launch {
            val up = UserPreferences.instance
            // A switch that is off sends a decoded fallback string in place of the preference
            // value.
            val p1 = if (up.isSound) up.name else StringDecoder.decode("", "")
            val p2 = if (up.isVibrate) up.token else StringDecoder.decode("", "")
            // UserWarnTimeCallback ignores the reply, and the returned Job lets callers cancel or
            // join the request.
            RetrofitHelper.postJsonObject(StringDecoder.decode("", ""),
                UserWarnTimeRequest(p1, p2), UserWarnTimeCallback())
        }
    }
}
