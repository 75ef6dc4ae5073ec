/*
 * Shows a notification-permission popup. Its cancel and confirm buttons each log a tracking event,
 * run the matching caller callback and then close the popup. The layout is inflated in init and
 * bound in onViewCreated. The class has no show() helper, so callers display it with
 * BasePopupWindow's showPopupWindow().
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogNotificationPersmissionBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.VoidFunction

class NotificationPermissionDialog(context: Context,
                               val onConfirmClick: VoidFunction<Unit>,
                               val onCancelClick: VoidFunction<Unit>) : BasePopupWindow(context) {


    private lateinit var binding: DialogNotificationPersmissionBinding

    init {
        contentView = createPopupById(R.layout.dialog_notification_persmission)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNotificationPersmissionBinding.bind(contentView)

        binding.tvCancel.setOnClickListener {
            // The event is sent before the callback, so it is recorded even if onCancelClick
            // throws and dismiss() is never reached.
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            onCancelClick()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // This button follows the same order: track, run the callback, then dismiss.
            SensorsTracker.trackEventName(StringDecoder.decode("", ""))
            onConfirmClick()
            dismiss()
        }
    }

}
