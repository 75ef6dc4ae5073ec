// Stand-in for Net (com.drake.net, not served in this version/package): sees every request before it is built.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun intercept(request: BaseRequest)
}
