/*
 * Downloads a file with a blocking GET through the Net library's OkHttp client and returns it as a
 * File. The request is built from path, tag and the optional block, then passed through any global
 * NetConfig interceptor. It runs on the calling thread via execute(), and the response converter
 * produces the File.
 */
package com.quaronia.weather.module.main.main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import unnamed.CoroutineChecks
import unnamed.CoroutineErrorHandler
import unnamed.GetRequest
import unnamed.RequestConverters
import unnamed.RequestTypes
import unnamed.StringDecoder

internal class CityJsonDownloader(
    private val path: String,
    private val tag: Any?,
    private val block: ((GetRequest) -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): File {
        // Stops before any network work if the scope is already cancelled.
        CoroutineChecks.ensureActive(scope.coroutineContext)
        val request = GetRequest()

        request.setUrl(path)
        request.setMethod(Method.GET)
        request.setExceptionHandler(scope.coroutineContext.get(CoroutineErrorHandler.Key))
        request.setTag(tag)
        // block runs before the global interceptor, so the interceptor sees its settings, such as
        // a download directory.
        if (block != null) {
            block.invoke(request)
        }
        val interceptor = NetConfig.requestInterceptor
        interceptor?.intercept(request)
        RequestTypes.setResultType(request.requestBuilder(), typeOf<File>())
        val okRequest: Request = request.buildRequest()
        val response: Response = request.okHttpClient().newCall(okRequest).execute()
        try {
            val converted: Any? = RequestConverters.converterOf(response.request).convert(
                typeOf<File>().javaType, response
            )
            // Thrown inside the try, so the last catch rewraps this as ConvertException.
            if (converted == null) {
                throw NullPointerException(StringDecoder.decode("", ""))
            }
            return converted as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
