/*
 * Shows a popup with a title and an image that spins while the popup is visible, with outside
 * touches turned off. The init block sets the layout. onViewCreated binds the views and writes the
 * title. Each onShowing starts the shared rotation animator, and onDismiss cancels it. updateTitle
 * changes the stored title and the on-screen text together.
 */
package com.quaronia.weather.ui.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogCommonLoadingDialogBinding
import razerdp.basepopup.BasePopupWindow

class CommonLoadingDialog(context: Context, var title: String) : BasePopupWindow(context) {

    /**
     * Built lazily on the first show and reused after that. It sweeps linearly from 0 to 360
     * degrees over 1000 ms and restarts forever, so the speed stays constant. For example, at 250
     * ms each frame sets ivLoading.rotation to 90.
     */
    private val anim by lazy {
        ValueAnimator.ofFloat(0F, 360F).apply {
            this.duration = 1000
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.RESTART
            this.interpolator = LinearInterpolator()
            addUpdateListener { 
                val value = it.animatedValue as Float
                binding.ivLoading.rotation = value
            }
        }
    }

    /**
     * Writes to binding directly, so it must only be called after onViewCreated has set the
     * lateinit field, or the access throws.
     */
    fun updateTitle(newTitle: String) {
        title = newTitle
        binding.tvTitle.text = newTitle
    }

    init {
        setContentView(createPopupById(R.layout.dialog_common_loading_dialog))
        setOutSideTouchable(false)
    }


    private lateinit var binding: DialogCommonLoadingDialogBinding

    override fun onShowing() {
        super.onShowing()
        anim.start()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogCommonLoadingDialogBinding.bind(contentView)
        binding.tvTitle.text = title
    }
    
    /**
     * cancel stops the endless repeat, and the image keeps the last angle it reached; the next
     * onShowing restarts from 0.
     */
    override fun onDismiss() {
        super.onDismiss()
        anim.cancel()
    }

    fun show() = showPopupWindow()

}
