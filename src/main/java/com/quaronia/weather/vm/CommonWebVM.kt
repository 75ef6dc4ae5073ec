/*
 * Stores the page address from updateUrl until release nulls it; buildUrl is separate and trims
 * its input, so null or whitespace-only input yields about:blank.
 */
package com.quaronia.weather.vm

import androidx.lifecycle.ViewModel

/**
 * 网页页面：当前加载的地址
 */
class CommonWebVM : ViewModel() {

    private var url: String? = null

    /** 页面要加载的地址：去掉首尾空白，没有地址时为空白页 */
    fun buildUrl(url: String?): String {
        val address = url?.trim()
        return if (address.isNullOrEmpty()) BLANK_URL else address
    }

    fun updateUrl(url: String?) {
        this.url = url
    }

    fun currentUrl(): String? = url

    fun release() {
        url = null
    }

    companion object {
        private const val BLANK_URL = "about:blank"
    }
}
