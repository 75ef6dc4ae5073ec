// Stand-in for Net (com.drake.net, not served in this version/package): the shared settings of requests.
package com.drake.net

import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** The client every request runs on. */
    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /** Sees every request before it is built. */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null
}
