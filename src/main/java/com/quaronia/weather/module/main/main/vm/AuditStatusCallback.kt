/*
 * Stores the fetched audit status as the ad-enabled flag in AdUtils, then resumes the waiting
 * coroutine with true once the flag is set.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.main.bean.GetAuditStatusResponse
import kotlin.coroutines.Continuation
import unnamed.RetrofitCallback

class AuditStatusCallback(
    private val continuation: Continuation<Boolean>
) : RetrofitCallback<HttpResult<GetAuditStatusResponse>>() {
    override fun onSuccess(result: HttpResult<GetAuditStatusResponse>) {
        AdUtils.adsEnabled = result.data.auditStatus
        continuation.resumeWith(Result.success(true))
    }
}
