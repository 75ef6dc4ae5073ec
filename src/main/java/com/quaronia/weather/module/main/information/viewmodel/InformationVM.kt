/*
 * Requests the channel list from ContentSdk and publishes it as a StateFlow for the UI to observe.
 * loadInfo registers this view model as the listener, so results come back through onLoaded or
 * onLoadFailed. onLoaded stores the provider in loader before emitting the channels.
 */
package com.quaronia.weather.module.main.information.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.weather.AppContext
import unnamed.ContentSdk
import unnamed.FragmentProvider
import unnamed.InfoLoadListener
import unnamed.InfoRequest
import unnamed.StringDecoder
import com.talratra.guang.content.base.info.InfoTextSize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InformationVM : ViewModel(), InfoLoadListener {
    private val TAG = InformationVM::class.java.simpleName
    /**
     * Null until the first onLoaded, and replaced on each later one.
     */
    var loader: FragmentProvider? = null

    private val mutableChannels = MutableStateFlow<List<String>>(emptyList())
    /**
     * Starts as an empty list, so collectors see no channels until a load succeeds.
     */
    val channels: StateFlow<List<String>> = mutableChannels.asStateFlow()

    var lastLoadTime: Long = 0

    fun loadInfo() {
        val request = InfoRequest.builder(StringDecoder.decode("", ""))
            .listCount(30)
            .requestTimeout(10000)
            .debug(false)
            .textSize(InfoTextSize.NORMAL)
            .listener(this)
            .extra("")
            .build()

        ContentSdk.getInstance().loadInfo(AppContext.getContext(), request)
    }

    override fun onLoaded(provider: FragmentProvider, channelList: List<String>?) {
        loader = provider
        // A null channel list keeps the earlier channels, though loader is still replaced.
        if (channelList != null) {
            viewModelScope.launch {
                mutableChannels.emit(channelList)
            }
        }
    }

    override fun onLoadFailed(s: String?) {
        Log.e(TAG, StringDecoder.decode("", "") + s)
    }
}
