/*
 * Declares a provider contract, looked up through ARouter, that is initialized with the
 * Application and supplies an OkHttp interceptor.
 */
package com.quaronia.router.service

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

import okhttp3.Interceptor

@Suppress("unused")
interface IDebugService : IProvider {
    fun init(application: Application)
    fun getInterceptor(): Interceptor
}
