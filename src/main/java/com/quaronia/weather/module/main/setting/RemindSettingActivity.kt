/*
 * Screen for two daily reminders: a morning switch backed by UserPreferences.isSound with its time
 * in UserPreferences.name, and a night switch backed by isVibrate with its time in token. initData
 * shows each time row only when its switch is on. initView wires the switches and time pickers,
 * fills them from the stored values, and writes every change straight to UserPreferences. On
 * destroy, the view model is asked to update the warn time and a tracking event records which
 * reminder times are active.
 */
package com.quaronia.weather.module.main.setting

import androidx.core.view.isVisible
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityRemindSettingBinding
import com.quaronia.weather.module.main.addcity.vm.RemindSettingVm
import com.quaronia.weather.ui.widget.dialog.TimePickerDialog
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.UserPreferences

class RemindSettingActivity : BaseVBActivity<ActivityRemindSettingBinding, RemindSettingVm>() {
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initData() {
        binding.clsMorningRemindTime.isVisible = UserPreferences.isSound
        binding.clsNightRemindTime.isVisible = UserPreferences.isVibrate
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Toggling flips the selected state, persists it, and shows or hides the matching time
        // row, so the row follows the switch.
        binding.ivSwitchMorningRemind.setOnClickListener {
            it.isSelected = !it.isSelected
            UserPreferences.isSound = it.isSelected
            binding.clsMorningRemindTime.isVisible = it.isSelected
        }
        binding.ivSwitchNightRemind.setOnClickListener {
            it.isSelected = !it.isSelected
            UserPreferences.isVibrate = it.isSelected
            binding.clsNightRemindTime.isVisible = it.isSelected
        }
        // The picker opens at the stored time, split around a separator into hour and minute, and
        // its callback saves the chosen text and updates the label.
        binding.clsMorningRemindTime.setOnClickListener {
            val timePickerDialog = TimePickerDialog(this) {
                UserPreferences.name = it
                binding.tvMorningRemindTime.text = it
            }

            val data = UserPreferences.name
            val hour = data.substringBefore(StringDecoder.decode("", ""))
            val min = data.substringAfter(StringDecoder.decode("", ""))

            timePickerDialog.setTime(hour.toInt(), min.toInt())
            // Morning choices are limited to hours 0 through 17, while the night picker below
            // covers 18 through 23, so the two ranges do not overlap.
            timePickerDialog.setHourRange(0, 17)
            timePickerDialog.showPopupWindow()
        }

        binding.clsNightRemindTime.setOnClickListener {
            val timePickerDialog = TimePickerDialog(this) {
                UserPreferences.token = it
                binding.tvNightRemindTime.text = it
            }

            val data = UserPreferences.token
            val hour = data.substringBefore(StringDecoder.decode("", ""))
            val min = data.substringAfter(StringDecoder.decode("", ""))

            timePickerDialog.setTime(hour.toInt(), min.toInt())
            timePickerDialog.setHourRange(18, 23)
            timePickerDialog.showPopupWindow()
        }
        // Switch states and time labels are restored from preferences each time the view is
        // initialised, independent of the listeners above.
        binding.ivSwitchMorningRemind.isSelected = UserPreferences.isSound
        binding.ivSwitchNightRemind.isSelected = UserPreferences.isVibrate

        binding.tvMorningRemindTime.text = UserPreferences.name
        binding.tvNightRemindTime.text = UserPreferences.token

    }

    override fun onDestroy() {
        super.onDestroy()
        // By this point every listener has already written its value, so the view model reads the
        // final preferences.
        viewModel.updateUserWarnTime()
        // Each switch contributes its time only when enabled and null otherwise; for example,
        // morning on and night off sends the morning time with null for the night.
        if (UserPreferences.isVibrate && UserPreferences.isSound) {
            SensorsTracker.trackTripleProperty(
                StringDecoder.decode("", ""),
                UserPreferences.name, UserPreferences.token
            )
        } else if (!UserPreferences.isVibrate && UserPreferences.isSound) {
            SensorsTracker.trackTripleProperty(
                StringDecoder.decode("", ""),
                UserPreferences.name,
                null
            )
        } else if (UserPreferences.isVibrate && !UserPreferences.isSound) {
            SensorsTracker.trackTripleProperty(
                StringDecoder.decode("", ""),
                null,
                UserPreferences.token
            )
        } else {
            SensorsTracker.trackTripleProperty(StringDecoder.decode("", ""), null, null)
        }
    }
}
