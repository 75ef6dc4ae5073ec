// Stand-in for Net (com.drake.net, not served in this version/package): a request being configured: url, method, tag, and where and how a download is saved.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.interfaces.ProgressListener
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

open class BaseRequest {
    private val builder = Request.Builder()
    private var url: String = ""
    private var method: Method = Method.GET
    private var client: OkHttpClient? = null

    /** The directory a download goes to (its name from the response), when no file is given. */
    var downloadDir: File? = null
        private set

    /** The file a download goes to. */
    var downloadFile: File? = null
        private set

    /** Whether a download is written to a temporary file first and renamed when complete. */
    var downloadTempFile: Boolean = false
        private set

    val downloadListeners: MutableList<ProgressListener> = mutableListOf()

    fun setUrl(url: String) {
        this.url = url
    }

    fun getUrl(): String = url

    fun setMethod(method: Method) {
        this.method = method
    }

    fun getMethod(): Method = method

    fun setTag(tag: Any?) {
        builder.tag(Any::class.java, tag)
    }

    fun setClient(client: OkHttpClient) {
        this.client = client
    }

    fun requestBuilder(): Request.Builder = builder

    fun okHttpClient(): OkHttpClient = client ?: NetConfig.okHttpClient

    fun buildRequest(): Request = builder.url(url).method(method.name, null).build()

    fun setDownloadDir(dir: String?) {
        downloadDir = dir?.let { File(it) }
    }

    fun setDownloadDir(dir: File?) {
        downloadDir = dir
    }

    /** Saves the download to this file (path). */
    fun AKPxZ(path: String?) {
        downloadFile = path?.let { File(it) }
    }

    /** Adds a listener of the download's progress. */
    fun VrWC(listener: ProgressListener) {
        downloadListeners.add(listener)
    }

    /** Downloads into a temporary file that takes the final name only once complete. */
    fun ahA() {
        downloadTempFile = true
    }
}
