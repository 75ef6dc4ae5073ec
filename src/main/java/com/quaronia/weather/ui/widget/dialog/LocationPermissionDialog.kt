/*
 * Shows a location-permission popup whose two buttons each run a caller-supplied callback and then
 * close it. The layout is inflated in init, views are bound in onViewCreated, and show() displays
 * it.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogLocationPersmissionBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.StringDecoder
import unnamed.VoidFunction

class LocationPermissionDialog(context: Context,
                               val onConfirmClick: VoidFunction<Unit>,
                               val onCancelClick: VoidFunction<Unit>) : BasePopupWindow(context) {


    private lateinit var binding: DialogLocationPersmissionBinding

    init {
        contentView = createPopupById(R.layout.dialog_location_persmission)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // binding is lateinit and assigned only here, so reading it before the popup's view is
        // created throws.
        binding = DialogLocationPersmissionBinding.bind(contentView)

        binding.tvCancel.setOnClickListener {
            // The callback runs before dismiss(), so the popup is still showing while it executes.
            onCancelClick()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirmClick()
            dismiss()
        }

        // The second description line is decoded text, then the app's name from AppUtils, then
        // more decoded text.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        builder.append(AppUtils.getAppName())
        builder.append(StringDecoder.decode("", ""))

        binding.tvDesc2.text = builder.toString()
    }

    fun show() = showPopupWindow()

}
