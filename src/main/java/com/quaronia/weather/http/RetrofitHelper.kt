/*
 * Builds one shared Retrofit client and ApiService on first use, then wraps HTTP calls in RxJava
 * chains that send a request and hand the outcome to a callback. Requests are written as Gson JSON
 * bodies, some of them encrypted, and sent through the service's getByHeaders, postBody or
 * download methods. Response bodies are read as text, decrypted when needed, and parsed with Gson
 * into the type given by the callback. Failures are unwrapped by ThrowableHandler, their message
 * is shown as a toast, and they are then passed to an optional consumer.
 */
package com.quaronia.weather.http

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.quaronia.base.net.NetHelper
import com.quaronia.weather.AppContext
import com.quaronia.weather.http.bean.IHttpResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiService
import unnamed.AppBootstrap
import unnamed.AppLogger
import unnamed.CacheInterceptor
import unnamed.CryptoKeys
import unnamed.DebugServiceHolder
import unnamed.FileDownloadObserver
import unnamed.HeaderInterceptor
import unnamed.HttpLogger
import unnamed.ConnectivityUtils
import unnamed.QueryParamInterceptor as RequestInterceptor
import unnamed.RetrofitCallback as ResponseCallback
import unnamed.StringCrypto
import unnamed.StringDecoder
import unnamed.StringTable
import unnamed.ThrowableHandler

object RetrofitHelper {
    /**
     * getService reads this value, so the client is built once, on the first call. The `!!` holds
     * because getRetrofit assigns the field before it returns.
     */
    private val serviceLazy = lazy {
        getRetrofit()!!.create(ApiService::class.java)
    }
    /**
     * Cached Retrofit instance; it is only assigned inside the synchronized block in getRetrofit.
     */
    private var retrofit: Retrofit? = null

    /**
     * get retrofit instance
     *
     * @return retrofit.
     */
    private fun getRetrofit(): Retrofit? {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner check stops a thread that waited on the lock from building a second client.
        if (retrofit == null) {
            synchronized(RetrofitHelper::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(NetHelper.baseUrl(StringTable.getSecondaryText()))
                        .client(createOkHttpClient())
                        .addConverterFactory(MoshiConverterFactory.create())
                        .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create()
                        )
                        .build()
                }
            }
        }
        return retrofit
    }

    /**
     * create okHttpClient
     *
     * @return okHttpClient instance
     */
    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        val logging = HttpLoggingInterceptor(HttpLogger())
        // The log level is chosen once, when the client is built, so a later change to the
        // agreement state does not alter logging on this client.
        if (AppBootstrap.isAgreed()) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        val sdcache: File = File(Utils.getApp().cacheDir, StringDecoder.decode("", ""))
        // 50 MB
        val cache = Cache(sdcache, 52428800L)
        // OkHttp runs application interceptors in the order they are added, so the logger is
        // outermost and sees each request before the header, query and cache interceptors change
        // it.
        builder.addInterceptor(logging).also {
            it.addInterceptor(HeaderInterceptor())
            it.addInterceptor(RequestInterceptor())
            it.addInterceptor(CacheInterceptor())
            // A debug interceptor is added only when the holder returns a service and that service
            // returns an interceptor.
            DebugServiceHolder.getService()?.getInterceptor()?.let { it1 -> it.addInterceptor(it1) }
        }
        builder.cache(cache)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        return builder.build()
    }

    fun getService(): ApiService {
        return serviceLazy.value
    }

    /**
     * get请求，传入请求头
     *
     * @param url
     * @param headers
     * @param consumer
     * @param throwableConsumer
     */
    fun <T> getWithHeaders(
        url: String,
        headers: Map<String, String>,
        consumer: ResponseCallback<T>,
        throwableConsumer: Consumer<Throwable>? = null
    ): Disposable? {
        val call = getService().getByHeaders(headers, url)
        return call
            .subscribeOn(Schedulers.io())
            .map {
                // Runs on the io thread; consumer.type supplies the full generic type, so Gson can
                // build T even though T is erased.
                Gson().fromJson<T>(it.string(), consumer.type)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // On the main thread, results implementing IHttpResult with code -1, 500 or 10001
                // are thrown as errors. For example, code 500 becomes Exception(msg), so
                // handleErrorWithConsumer toasts msg and onSuccess is never called.
                if (it is IHttpResult<*>) {
                    val baseResponse = it
                    if (baseResponse.code == -1 || baseResponse.code == 500 || baseResponse.code == 10001) {
                        throw Exception(baseResponse.msg)
                    }
                }
                it
            }
            .subscribe({
                consumer.onSuccess(it)
            }, {
                handleErrorWithConsumer(throwableConsumer, it)
            })
    }

    /**
     * postObject请求，传入参数
     *
     * @param url
     * @param requestObject
     */
    fun postObject(url: String, requestObject: Any): Disposable? {
        // When offline, a toast is shown and null is returned before any request is built, so
        // callers must accept a null Disposable.
        if (!ConnectivityUtils.isNetworkConnected(AppContext.context)) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return null
        }
        val body = RequestBody.create(
            StringDecoder.decode("", "").toMediaTypeOrNull(), Gson().toJson(
                requestObject
            )
        )
        val po = getService().postBody(url, body)
        // A successful response is ignored; only failures reach the user, as a toast.
        return po
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.showErrorMessage()
            })
    }

    /**
     * Returns a cold Observable with no schedulers and no connectivity check: nothing is sent
     * until the caller subscribes, and the caller picks the threads.
     */
    fun postForResponse(url: String, requestObject: Any): Observable<ResponseBody> {
        val body = RequestBody.create(
            StringDecoder.decode("", "").toMediaTypeOrNull(), Gson().toJson(
                requestObject
            )
        )
        return getService().postBody(url, body)
    }

    private fun encryptString(sSrc: String): String {
        // Passes the same key and extra arguments as decryptString, so the two must change
        // together or encrypted responses will not be readable.
        return StringCrypto.getInstance().encrypt(
            sSrc,
            CryptoKeys.key,
            CryptoKeys.key,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }


    /**
     * 解密字符串
     *
     * @param sSrc 原始编码字符串
     * @return 原始解密字符串
     */
    private fun decryptString(sSrc: String): String {
        return StringCrypto.getInstance().decrypt(
            sSrc,
            CryptoKeys.key,
            CryptoKeys.key,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }


    /**
     * postObject请求，传入参数
     *
     * @param url
     * @param requestObject
     */
    fun postEncryptedObject(url: String, requestObject: Any): Disposable? {
        if (!ConnectivityUtils.isNetworkConnected(AppContext.context)) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return null
        }
        // Same flow as postObject, except that the JSON is encrypted before it becomes the body.
        val body = RequestBody.create(
            StringDecoder.decode("", "").toMediaTypeOrNull(), encryptString(
                Gson().toJson(
                    requestObject
                )
            )
        )
        val po = getService().postBody(url, body)
        return po
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.showErrorToast()
            })
    }


    /**
     * postObject请求，传入参数
     *
     * @param url
     * @param requestObject
     */
    fun <T> postEncrypted(
        url: String,
        requestObject: Any,
        consumer: ResponseCallback<T>,
        throwableConsumer: Consumer<Throwable>? = null
    ): Disposable? {
        val s = Gson().toJson(requestObject)
        // isEncrypt is true here, so postRawJson decrypts the response before parsing it.
        return postRawJson(url, encryptString(s), consumer, throwableConsumer, true)
    }

    /**
     * Shared path for postEncrypted and postJsonObject. There is no connectivity check and no
     * observeOn, so onSuccess and the error handler run on the io scheduler thread, unlike
     * getWithHeaders.
     */
    fun <T> postRawJson(
        url: String,
        requestJson: String,
        consumer: ResponseCallback<T>,
        throwableConsumer: Consumer<Throwable>? = null,
        isEncrypt: Boolean = false
    ): Disposable? {
        val body = RequestBody.create(StringDecoder.decode("", "").toMediaTypeOrNull(), requestJson)
        val po = getService().postBody(url, body)
        return po
            .subscribeOn(Schedulers.io())
            .map {
                // For URLs containing the decoded marker, log lines are written before reading,
                // after parsing and before the callback.
                if (url.contains(StringDecoder.decode("", ""))) {
                    AppLogger.log(StringDecoder.decode("", ""))
                }
                // string() consumes the body, so it is read once into raw and only that copy is
                // used afterwards.
                val raw = it.string()
                val s = if (isEncrypt) {
                    decryptString(raw).also { dec ->
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dec)
                    }
                } else raw
                // If decryption or parsing throws, the error path runs and onSuccess is skipped.
                val result = Gson().fromJson<T>(s, consumer.type)
                if (url.contains(StringDecoder.decode("", ""))) {
                    AppLogger.log(StringDecoder.decode("", ""))
                }
                result
            }
            .subscribe({
                if (url.contains(StringDecoder.decode("", ""))) {
                    AppLogger.log(StringDecoder.decode("", ""))
                }
                consumer.onSuccess(it)
            }, {
                reportErrorWithConsumer(throwableConsumer, it)
            })
    }

    /**
     * postObject请求，传入参数
     *
     * @param url
     * @param requestObject
     */
    fun <T> postJsonObject(
        url: String,
        requestObject: Any,
        consumer: ResponseCallback<T>,
        throwableConsumer: Consumer<Throwable>? = null
    ): Disposable? {
        val s = Gson().toJson(requestObject)
        return postRawJson(url, s, consumer, throwableConsumer)
    }


    fun downloadFile(
        url: String,
        destDir: String,
        fileName: String,
        fileDownLoadObserver: FileDownloadObserver<File>
    ): Disposable {
        // saveFile writes the body on the io thread; only the result is delivered on the main
        // thread.
        return getService().download(url)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { fileDownLoadObserver.saveFile(it, destDir, fileName) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == null) {
                    fileDownLoadObserver.onError(Throwable(StringDecoder.decode("", "")))
                } else {
                    fileDownLoadObserver.onSuccess(it)
                }
            }, fileDownLoadObserver::onError)
    }


    /**
     * 错误信息统一在这里toast
     */
    private fun Throwable?.showErrorMessage() {
        // Shows nothing when the throwable, its unwrapped cause or the message is null.
        ThrowableHandler.unwrap(this)?.message?.let {
            ToastUtils.showShort(it)
        }
    }

    /**
     * Same behaviour as showErrorMessage; postEncryptedObject reports its failures through this
     * one.
     */
    private fun Throwable?.showErrorToast() {
        ThrowableHandler.unwrap(this)?.message?.let {
            ToastUtils.showShort(it)
        }
    }

    /**
     * Toasts the unwrapped message, then passes the original, not the unwrapped, throwable to the
     * consumer when one is given.
     */
    private fun handleErrorWithConsumer(consumer: Consumer<Throwable>?, it: Throwable?) {
        ThrowableHandler.unwrap(it)?.message?.let {
            ToastUtils.showShort(it)
        }
        consumer?.accept(it)
    }

    /**
     * Same steps as handleErrorWithConsumer; postRawJson reports its failures through this one.
     */
    private fun reportErrorWithConsumer(consumer: Consumer<Throwable>?, it: Throwable?) {
        ThrowableHandler.unwrap(it)?.message?.let {
            ToastUtils.showShort(it)
        }
        consumer?.accept(it)
    }


}
