/*
 * Shows a popup where the user picks a 24-hour time, hands it to onConfirmClick as an
 * "hour:minute" string, then closes. The layout is inflated in init. onViewCreated binds it, finds
 * the TimePicker's inner hour and minute NumberPickers and gives each a drawable in the accent
 * color. It then wires the confirm and cancel buttons. setTime and setHourRange use the bound
 * views, so they work only after onViewCreated has run.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.NumberPicker

import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogTimePickerBinding

import java.lang.reflect.Field

import razerdp.basepopup.BasePopupWindow

import unnamed.StringDecoder

class TimePickerDialog(context: Context, val onConfirmClick: (time: String) -> Unit) : BasePopupWindow(
    context
) {

    private lateinit var binding: DialogTimePickerBinding
    /**
     * These are looked up by system resource id inside the TimePicker, not through the binding,
     * and stay unset until onViewCreated runs.
     */
    private lateinit var hourPicker: NumberPicker
    private lateinit var minutePicker: NumberPicker

    init {
        setContentView(createPopupById(R.layout.dialog_time_picker))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogTimePickerBinding.bind(contentView)
        findNumberPickers()
        setDividerColor(hourPicker)
        setDividerColor(minutePicker)
        binding.timePicker.setIs24HourView(true)
        binding.tvConfirm.setOnClickListener {
            // A value below 10 gets the decoded prefix placed before the number, so hour 9 and
            // minute 5 produce prefix+"9" and prefix+"5" around the colon.
            val minuteStr = if (binding.timePicker.minute < 10) {
                "${StringDecoder.decode("", "")}${binding.timePicker.minute}"
            } else {
                "${binding.timePicker.minute}"
            }
            val hourStr = if (binding.timePicker.hour < 10) {
                "${StringDecoder.decode("", "")}${binding.timePicker.hour}"
            } else {
                "${binding.timePicker.hour}"
            }
            val timeStr = "$hourStr:$minuteStr"
            // The callback runs before dismiss, so it receives the time while the popup is still
            // showing.
            onConfirmClick(timeStr)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    // Looks up the TimePicker's internal pickers by system resource id
    private fun findNumberPickers() {
        val systemClass = Resources.getSystem()
        val hourId:Int = systemClass.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val minuteId:Int = systemClass.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        hourPicker = binding.timePicker.findViewById<NumberPicker>(hourId)
        minutePicker = binding.timePicker.findViewById<NumberPicker>(minuteId)
    }

    // Sets a private NumberPicker drawable field, found by name via reflection, to the accent color
    private fun setDividerColor(picker: NumberPicker) {
        val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            // The loop does not stop at a match, so every declared field with this name gets the
            // drawable.
            if (pf.name == StringDecoder.decode("", "")) {
                pf.isAccessible = true
                val colorDrawable = ColorDrawable(
                    context.getColor(R.color.chunyun_accent_color)
                )
                try {
                    // This calls Field.set on the given picker; any failure is logged and
                    // swallowed, leaving that picker unchanged.
                    pf[picker] = colorDrawable
                } catch (throwable: Throwable) {
                    Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + throwable)
                }
            }
        }
    }

    // hour 0-23
    // minute 0-59
    fun setTime(hour:Int, minute:Int) {
        // The values go straight to the TimePicker, with no range check here.
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
    }

    /**
     * This changes the inner hour NumberPicker directly rather than going through the TimePicker.
     * It throws if called before onViewCreated has set hourPicker.
     */
    fun setHourRange(min:Int, max:Int) {
        hourPicker.minValue = min
        hourPicker.maxValue = max
    }
}
