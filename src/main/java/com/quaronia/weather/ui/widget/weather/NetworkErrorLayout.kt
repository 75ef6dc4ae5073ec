/*
 * Shows the network-error layout inflated into this LinearLayout and forwards each click on its
 * retry text to the listener given to setOnRetryListener; with no listener a click does nothing.
 * It also keeps an id-to-view lookup cache.
 */
package com.quaronia.weather.ui.widget.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quaronia.weather.R
import com.quaronia.weather.databinding.LayoutNetworkErrorBinding

class NetworkErrorLayout : LinearLayout {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private lateinit var binding: LayoutNetworkErrorBinding
    private var retryListener: OnRetryListener? = null

    /**
     * Every constructor chains to the three-argument one, which runs initView.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // With attachToRoot true, inflate returns this layout itself, and the binding finds the
        // inflated children inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_network_error, this, true)
        binding = LayoutNetworkErrorBinding.bind(view)
        binding.tvRetry.setOnClickListener {
            retryListener?.onRetry()
        }

    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    interface OnRetryListener {
        fun onRetry()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
