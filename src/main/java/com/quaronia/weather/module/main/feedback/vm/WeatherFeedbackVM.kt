/*
 * Sends a weather feedback report tied to the city from LocationMgr.findAutoCity and signals the
 * UI when the callback's onSuccess runs. addFeedback works on the IO dispatcher and builds the
 * request from the user's inputs plus the city's code and coordinates. The callback then switches
 * to the main thread to show a toast and emit on the shared event flow.
 */
package com.quaronia.weather.module.main.feedback.vm

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.AppContext
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.WeatherFeedbackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.RetrofitCallback
import unnamed.StringDecoder

class WeatherFeedbackVM : ViewModel() {

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped, so observers must
     * be collecting before the request finishes.
     */
    private val feedbackEvents = MutableSharedFlow<Unit>()

    fun getFeedbackEvents() = feedbackEvents

    fun addFeedback(weatherDesc: String, temp: String, moreText: String) = viewModelScope.launch(Dispatchers.IO) {
        // Without a located city there is nothing to attach the feedback to
        val c = LocationMgr.findAutoCity() ?: return@launch

        RetrofitHelper.postJsonObject(
            StringDecoder.decode("", ""),
            WeatherFeedbackRequest(temp, weatherDesc, moreText, c.cityCode, c.lat, c.lng),
            object : RetrofitCallback<HttpResult<Any>>() {
                override fun onSuccess(t: HttpResult<Any>) {
                    viewModelScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            AppContext.getContext(),
                            StringDecoder.decode("", ""),
                            Toast.LENGTH_SHORT
                        ).show()
                        feedbackEvents.emit(Unit)
                    }
                }
            }
        )
    }

}
