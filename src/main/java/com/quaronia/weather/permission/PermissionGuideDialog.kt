/*
 * Shows a popup, closed only by its buttons, that asks the user to enable the given permissions.
 * It offers a cancel button and a go-to-settings button. From view creation until dismiss, it
 * observes the host activity's lifecycle. Once the settings button has been tapped, the next
 * ON_RESUME checks whether every requested permission is granted, shows a toast naming any still
 * missing, records that outcome and dismisses. Analytics events labelled with the joined
 * permission names are sent on page view and on each button tap.
 */
package com.quaronia.weather.permission

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogPermissionGuideBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.PermissionRequester
import unnamed.PermissionSettingsLauncher
import unnamed.StringDecoder

/**
 * 需要弹窗提示用户开启权限
 */
class PermissionGuideDialog private constructor(val activity: FragmentActivity) : BasePopupWindow(activity), LifecycleEventObserver {
    lateinit var binding: DialogPermissionGuideBinding
    private var permissions: List<String> = emptyList()
    /**
     * Set only by the settings button, so ON_RESUME events not caused by returning from settings
     * are ignored.
     */
    private var awaitingSettingsReturn = false

    init {
        contentView = createPopupById(R.layout.dialog_permission_guide)
        setOutSideDismiss(false)
    }

    companion object {
        /**
         * The constructor is private, so this is the way to create and show the dialog.
         */
        fun show(activity: FragmentActivity, perms: List<String>) {
            val dialog = PermissionGuideDialog(activity)
            dialog.permissions = perms
            dialog.showPopupWindow()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Registered here and removed in dismiss, so the dialog only reacts to resumes while it is
        // showing.
        activity.lifecycle.addObserver(this)
        trackPageView()
        binding = DialogPermissionGuideBinding.bind(contentView)
        binding.tvCancelBtn.setOnClickListener {
            AnalyticsTracker.trackTagged(getPermissionsText(), StringDecoder.decode("", ""), null)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvGoToSettingBtn.setOnClickListener {
            AnalyticsTracker.trackTagged(getPermissionsText(), StringDecoder.decode("", ""), null)
            PermissionSettingsLauncher.open(activity)
            // Set after the settings screen is launched, so the following resume runs the
            // permission check.
            awaitingSettingsReturn = true
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!awaitingSettingsReturn) return
                // The message depends on whether all permissions are granted. For example, if A
                // and B were requested and only A is granted, the toast names B between a decoded
                // prefix and suffix.
                val allGranted = PermissionRequester.allGranted(permissions)
                val toastMessage =
                    when {
                        allGranted -> {
                            StringDecoder.decode("", "")
                        }

                        else -> {
                            StringDecoder.decode("", "") + PermissionRequester.joinPermissionLabels(PermissionRequester.filterNotGranted(permissions)) + StringDecoder.decode("", "")
                        }
                    }
                // Records the labels of all requested permissions together with the exact message
                // shown.
                AnalyticsTracker.trackKeyValue(PermissionRequester.joinPermissionLabels(permissions), toastMessage, )
                ToastUtils.showShort(toastMessage)
                // Dismissing also unregisters the observer, so later resumes do nothing.
                dismiss()
            }

            else -> Unit
        }
    }

    override fun dismiss() {
        // Every dismiss path, including both buttons and the resume check, goes through here, so
        // the observer is always removed before the popup closes.
        activity.lifecycle.removeObserver(this)
        super.dismiss()
    }

    /**
     * The joined permission labels plus a decoded suffix, used as the analytics tag for the page
     * view and both buttons.
     */
    fun getPermissionsText(): String {
        return PermissionRequester.joinPermissionLabels(permissions) + StringDecoder.decode("", "")
    }

    fun trackPageView() {
        val pageTitle = getPermissionsText()
        // Falls back to an empty string when there is no top activity.
        val pageUrl = ActivityUtils.getTopActivity()?.localClassName ?: ""
        AnalyticsTracker.trackTwoProps(pageTitle, pageUrl)
    }
}
