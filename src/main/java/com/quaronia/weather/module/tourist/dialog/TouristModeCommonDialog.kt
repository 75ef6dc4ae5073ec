/*
 * Shows a popup from the dialog_exit_tourist_mode layout whose content and cancel texts depend on
 * the type passed in. Cancel only dismisses the popup. Confirm clears the app's launched flag,
 * runs the caller's callback, and then dismisses.
 */
package com.quaronia.weather.module.tourist.dialog

import android.content.Context
import android.view.View
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogExitTouristModeBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.StringDecoder
import unnamed.UnitObject
import unnamed.VoidFunction

class TouristModeCommonDialog(
    context: Context,
    private val type: Int,
    val onConfirmClick: VoidFunction<Unit>
) : BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated, so reading it before the content view exists throws.
     */
    private lateinit var binding: DialogExitTouristModeBinding

    init {
        setContentView(createPopupById(R.layout.dialog_exit_tourist_mode))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogExitTouristModeBinding.bind(contentView)
        // The when has no else branch, so a type other than the four constants leaves the layout's
        // own texts in place.
        when (type) {
            TYPE_1 -> {
                binding.tvContent.text = StringDecoder.decode("", "")
                binding.tvCancel.text = StringDecoder.decode("", "")
            }
            TYPE_2 -> {
                binding.tvContent.text = StringDecoder.decode("", "")
                binding.tvCancel.text = StringDecoder.decode("", "")

            }
            TYPE_3 -> {
                binding.tvContent.text = StringDecoder.decode("", "")
                binding.tvCancel.text = StringDecoder.decode("", "")

            }
            TYPE_4 -> {
                binding.tvContent.text = StringDecoder.decode("", "")
                binding.tvCancel.text = StringDecoder.decode("", "")

            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The flag is cleared before the callback runs, so the callback already sees launched
            // as false.
            AppContext.getInstance().setLaunched(false)
            onConfirmClick.invoke()
            dismiss()
        }
    }

    companion object {

        /**
         * Pass one of these as type to pick which texts the dialog shows.
         */
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4

    }
}
