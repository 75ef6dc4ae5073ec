/*
 * Shows a GPS prompt whose confirm button depends on LocationMgr.isGpsEnabled(). The button's
 * label is chosen once when the view is created. At click time the state is checked again, and the
 * nullable listener gets onGpsEnabled or openLocationSettings. Both buttons dismiss the popup
 * afterward.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.weather.R
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.DialogGpsUnavailableBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.StringDecoder

class GpsUnavailableDialog(context: Context, private val listener: GpsUnavailableListener?) : BasePopupWindow(context) {

    private lateinit var binding: DialogGpsUnavailableBinding

    init {
        setContentView(createPopupById(R.layout.dialog_gps_unavailable))
    }


    /**
     * Exactly one method is called per confirm click: onGpsEnabled if GPS is on at that moment,
     * otherwise openLocationSettings.
     */
    interface GpsUnavailableListener {
        fun openLocationSettings()
        fun onGpsEnabled()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogGpsUnavailableBinding.bind(contentView)
        // The label is read only here; the click handler below re-reads the state instead of
        // trusting the label.
        binding.tvConfirm.text = if (LocationMgr.isGpsEnabled()) {
            StringDecoder.decode("","")
        } else {
            StringDecoder.decode("","")
        }
        binding.tvConfirm.setOnClickListener {
            if (LocationMgr.isGpsEnabled()) {
                listener?.onGpsEnabled()
            } else {
                listener?.openLocationSettings()
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun show() = showPopupWindow()

}
