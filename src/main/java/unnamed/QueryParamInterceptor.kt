/*
 * Rebuilds each request's URL with two extra query parameters before passing it down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp拦截器：为每个请求追加 phoneSystem、phoneModel 查询参数
 */
class QueryParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends rather than replaces, so a parameter already in the URL ends
        // up there twice.
        val url = request.url.newBuilder().addQueryParameter("phoneSystem", "").addQueryParameter("phoneModel", "").build()
        return chain.proceed(request.newBuilder()
                .url(url)
                .build())
    }
}
