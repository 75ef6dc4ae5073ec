/*
 * Copies a fetched ad configuration into shared settings on AdUtils and WeatherWidgetManager, then
 * resumes a suspended coroutine with true.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.main.bean.AdConfigResponse
import kotlin.coroutines.Continuation
import unnamed.RetrofitCallback
import unnamed.WeatherWidgetManager

class AdConfigCallback(
    private val continuation: Continuation<Boolean>
) : RetrofitCallback<HttpResult<AdConfigResponse>>() {
    override fun onSuccess(result: HttpResult<AdConfigResponse>) {
        // Each assignment writes a process-wide field, so every reader of AdUtils sees these
        // values from now on.
        AdUtils.adIntervalSeconds = result.data.quitAdInterval
        AdUtils.splashIntervalSec = result.data.adIntervalTime
        AdUtils.adShowLimit = result.data.loadIndex
        AdUtils.loadCount = result.data.showWidgetStatus
        AdUtils.countdownSeconds = result.data.showMsgStatus
        AdUtils.retryLimit = result.data.unfoldScreenTimeOut
        AdUtils.dismissCount = result.data.closeUnfoldScreenTime
        WeatherWidgetManager.refreshMode = result.data.widgetStyle
        // Resumed only after all eight assignments, so the suspended caller continues with the
        // settings already in place.
        continuation.resumeWith(Result.success(true))
    }
}
