/*
 * Callback for the warn-time request; its success handler ignores the response entirely.
 */
package com.quaronia.weather.module.main.addcity.vm

import com.quaronia.weather.http.bean.HttpResult
import unnamed.RetrofitCallback

class UserWarnTimeCallback : RetrofitCallback<HttpResult<Any?>>() {
    override fun onSuccess(`object`: HttpResult<Any?>) {
        // The result is not used.
    }

}
