package unnamed

import com.blankj.utilcode.util.Utils
import com.quaronia.weather.http.header.RequestHeader
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp interceptor: puts the common request header (device, app, locale... from
 * RequestHeader.getPHeadMap) on every request.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        RequestHeader.getPHeadMap(Utils.getApp()).forEach { (name, value) ->
            // a header needs a name, and OkHttp takes only printable ASCII
            if (name.isNotEmpty()) {
                builder.header(name, value.filter { it in ' '..'~' })
            }
        }
        return chain.proceed(builder.build())
    }
}
