/*
 * Shows a modal loading dialog made of a rotating image and an optional message. The window is
 * sized to wrap its content. onCreate builds the content, finds both views and starts the
 * rotation. show applies canCancel, canCancelOnTouch and showText only after super.show(), so
 * those fields must be set before show is called. Both show and dismiss return without doing
 * anything when the context is an Activity that is finishing or destroyed. In that case dismiss
 * also leaves the animation running.
 */
package com.quaronia.weather.ui.widget

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.quaronia.weather.R
import unnamed.ErrorLogger

/**
 * 自定义dialog
 */
class LoadingDialog @JvmOverloads constructor(context: Context, theme:Int = R.style.LoadingDialog):ProgressDialog(context,theme){


    private var showTextView: TextView? = null
    private var gifFromResource: ImageView? = null
    /**
     * Read only inside show, so a change made while the dialog is open takes effect on the next
     * show.
     */
    var canCancel = false
    var canCancelOnTouch = false
    /**
     * Applied in show only when it is non-empty; a null or empty value keeps the text already in
     * the view.
     */
    var showText:String? =null


    override fun dismiss() {
        if(context is Activity){
            val activity: Activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                // 如果Activity已销毁，直接返回，不进行取消对话框
                return
            }

        }
        gifFromResource?.clearAnimation()
        gifFromResource = null

        super.dismiss()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog)
        showTextView = findViewById(R.id.tv_loading_dialog)
        gifFromResource = findViewById(R.id.gv_dialog_process)

        // Wrap-content size lets the dialog shrink to its layout rather than use the theme's
        // default window width.
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        // 加载动画
        val operatingAnim =
            AnimationUtils.loadAnimation(context, R.anim.anim_loading)
        // 插补器, 匀速
        val lin = LinearInterpolator()
        operatingAnim.interpolator = lin
        // Started once here; onCreate runs when the dialog is first shown, not on every show.
        gifFromResource?.startAnimation(operatingAnim)

    }

    /**
     * A null message is ignored. A non-null message is passed to ErrorLogger.log and then shown.
     * Before the first show, showTextView is still null, so the text is only logged and is not
     * kept for later.
     */
    fun setShowTextViewStr(msg: String?) {
        msg?.let {
            ErrorLogger.log(it)
            showTextView?.text = it
        }
    }


    override fun show() {
        if(context is Activity){
            val activity: Activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                // 如果Activity已销毁，直接返回，不显示对话框
                return
            }
        }
        // super.show() comes first because it creates the content view on the first call; the text
        // lookup below needs that view to exist.
        super.show()
        setCancelable(canCancel)
        setCanceledOnTouchOutside(canCancelOnTouch)
        // Finds the text view again if onCreate has not assigned it yet.
        if (showTextView == null) {
            showTextView = findViewById(R.id.tv_loading_dialog)
        }
        if (showTextView != null) {
            if (!TextUtils.isEmpty(showText)) {
                showTextView?.text = showText
            }
        }
    }

}
