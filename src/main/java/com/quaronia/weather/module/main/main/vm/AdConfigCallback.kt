package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.main.bean.AdConfigResponse
import kotlin.coroutines.Continuation
import unnamed.ResponseCallback2
import unnamed.WeatherWidgetManager

class AdConfigCallback(
    private val continuation: Continuation<Boolean>
) : ResponseCallback2<HttpResult<AdConfigResponse>>() {
    override fun onSuccess(result: HttpResult<AdConfigResponse>) {
        AdUtils.setAdIntervalSeconds(result.data.quitAdInterval)
        AdUtils.setSplashIntervalSec(result.data.adIntervalTime)
        AdUtils.setAdShowLimit(result.data.loadIndex)
        AdUtils.setLoadCount(result.data.showWidgetStatus)
        AdUtils.setCountdownSeconds(result.data.showMsgStatus)
        AdUtils.setRetryLimit(result.data.unfoldScreenTimeOut)
        AdUtils.setDismissCount(result.data.closeUnfoldScreenTime)
        WeatherWidgetManager.setRefreshMode(result.data.widgetStyle)
        continuation.resumeWith(Result.success(true))
    }
}
