// Stand-in for Net (com.drake.net, not served in this version/package): Get<M>(url) { ... } runs a GET request on
// the IO dispatcher and converts the response to M: File (downloaded to the request's file or directory) or String.
package com.drake.net

import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Response

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
    NetCall.execute(this, path, tag, M::class.java, block)
}

object NetCall {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <M> execute(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        type: Class<M>,
        block: (UrlRequest.() -> Unit)?
    ): M {
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setUrl(path)
        request.setMethod(Method.GET)
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.intercept(request)
        val call = request.okHttpClient().newCall(request.buildRequest())
        val job = scope.coroutineContext[Job]
        val handle = job?.invokeOnCompletion { if (job.isCancelled) call.cancel() }
        try {
            val response = call.execute()
            response.use {
                // Any non-2xx code gives a plain NetException here, while the library's default
                // converter throws its own subclasses for client and server errors.
                if (!it.isSuccessful) {
                    throw NetException(it.request, "HTTP " + it.code + " " + path)
                }
                try {
                    // Only File and String are converted here, and any other type ends as a
                    // ConvertException through the last catch, while the library hands such types
                    // to the request's converter.
                    return when {
                        type == File::class.java -> download(request, it) as M
                        type == String::class.java -> it.body!!.string() as M
                        else -> throw IllegalArgumentException("unsupported type " + type.name)
                    }
                } catch (e: NetException) {
                    throw e
                } catch (e: IOException) {
                    scope.coroutineContext.ensureActive()
                    throw NetException(it.request, e.message, e)
                } catch (e: Exception) {
                    throw ConvertException(it, cause = e)
                }
            }
        } finally {
            handle?.dispose()
        }
    }

    private fun download(request: UrlRequest, response: Response): File {
        val body = response.body ?: throw IOException("empty body")
        val target = request.downloadFile ?: File(
            request.downloadDir ?: File(Utils.getApp().filesDir, "net_download"),
            fileName(response)
        )
        target.absoluteFile.parentFile?.mkdirs()
        val out = if (request.downloadTempFile) File(target.path + ".net-download") else target
        val progress = Progress()
        progress.totalByteCount = body.contentLength()
        val listeners = request.downloadListeners
        body.byteStream().use { input ->
            out.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    progress.currentByteCount += read
                    val now = System.currentTimeMillis()
                    for (listener in listeners) {
                        if (now - listener.elapsedTime >= listener.interval) {
                            listener.elapsedTime = now
                            listener.onProgress(progress)
                        }
                    }
                }
            }
        }
        if (out != target) {
            target.delete()
            if (!out.renameTo(target)) throw IOException("cannot rename " + out + " to " + target)
        }
        progress.finish = true
        if (progress.totalByteCount < 0) progress.totalByteCount = progress.currentByteCount
        for (listener in listeners) {
            listener.elapsedTime = System.currentTimeMillis()
            listener.onProgress(progress)
        }
        return target
    }

    /** The name from Content-Disposition, else the last segment of the url's path. */
    private fun fileName(response: Response): String {
        val disposition = response.header("Content-Disposition")
        if (disposition != null) {
            Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE).find(disposition)?.let {
                val name = runCatching { URLDecoder.decode(it.groupValues[1], "UTF-8") }.getOrDefault(it.groupValues[1])
                if (name.isNotBlank()) return File(name).name
            }
        }
        val segment = response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
        return if (segment.isNullOrEmpty()) "download" else segment
    }
}
