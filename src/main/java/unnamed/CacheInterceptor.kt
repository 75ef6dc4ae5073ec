/*
 * Adjusts requests and responses based on network availability so OkHttp can answer from its cache
 * while offline. When offline, the request is forced to use the cache, and the response is then
 * given cache headers for the current state.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // FORCE_CACHE makes OkHttp answer only from cache; with no stored entry the call gets a
        // 504 response instead of reaching the network.
        if (!NetworkUtils.isAvailable()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }
        var response = chain.proceed(request)
        // Availability is checked again after proceed, so this branch follows the state when the
        // response returns, not when the request was sent.
        if (NetworkUtils.isAvailable()) {
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 0)//有网络时 设置缓存超时时间0个小时
                    .removeHeader("Retrofit")
                    .build()
        } else {
            // max-stale here is 60 * 60 * 24 * 28 = 2419200 seconds.
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)//断网时 设置缓存超时时间4周
                    .removeHeader("nyn")
                    .build()
        }
        return response
    }
}
