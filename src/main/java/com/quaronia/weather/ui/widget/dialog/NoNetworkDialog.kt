/*
 * Shows a no-network popup. Tapping the Wi-Fi or mobile-network icon opens the system wireless
 * settings, and cancel closes the popup.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogNoNetworkBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 无网络的弹窗
 */
class NoNetworkDialog(context: Context): BasePopupWindow(context) {

    private lateinit var binding: DialogNoNetworkBinding

    init {
        contentView = createPopupById(R.layout.dialog_no_network)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNoNetworkBinding.bind(contentView)

        // Both icons open the same wireless settings screen. Neither closes the popup, so it is
        // still showing when the user returns.
        binding.ivWifi.setOnClickListener {
            NetworkUtils.openWirelessSettings()
        }

        binding.ivMobileNetwork.setOnClickListener {
            NetworkUtils.openWirelessSettings()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun show() = showPopupWindow()

}
