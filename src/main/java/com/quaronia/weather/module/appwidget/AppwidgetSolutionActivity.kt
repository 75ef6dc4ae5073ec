/*
 * Shows a list of device brands with help for home-screen widgets; tapping a brand opens
 * AppwidgetSolutionChildActivity through that brand's start method. initView wires the listeners,
 * initData sends a tracking event, and the back icon reports an event and then closes the screen.
 */
package com.quaronia.weather.module.appwidget

import android.view.View
import androidx.lifecycle.ViewModel
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityAppwidgetSolutionBinding
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.reportEvent

class AppwidgetSolutionActivity : BaseVBActivity<ActivityAppwidgetSolutionBinding, ViewModel>(), View.OnClickListener {
    /**
     * Makes the status bar transparent with dark text and icons, and sets the Flyme-specific font
     * color to match.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }
    override fun initView() {
        // The back icon gets its own lambda instead of this listener, so a tap goes through
        // onBackClick and reports an event before closing.
        binding.ivBack.setOnClickListener { onBackClick(it) }
        // The brand labels share the onClick dispatcher below, which chooses the child screen by
        // view id.
        binding.tvOppo.setOnClickListener(this)
        binding.tvVivo.setOnClickListener(this)
        binding.tvHuawei.setOnClickListener(this)
        binding.tvXiaomi.setOnClickListener(this)
        binding.tv360.setOnClickListener(this)
        binding.tvBaidu.setOnClickListener(this)
        binding.tvLeb.setOnClickListener(this)
        binding.tvLiebao.setOnClickListener(this)
        binding.tvTencent.setOnClickListener(this)
    }

    override fun initData() {
        // Sends a tracking event when the base activity runs initData.
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_oppo -> AppwidgetSolutionChildActivity.startOppo(this)
            R.id.tv_vivo -> AppwidgetSolutionChildActivity.startVivo(this)
            R.id.tv_huawei -> AppwidgetSolutionChildActivity.startHuawei(this)
            R.id.tv_xiaomi -> AppwidgetSolutionChildActivity.startXiaomi(this)
            R.id.tv_360 -> AppwidgetSolutionChildActivity.start360(this)
            R.id.tv_baidu -> AppwidgetSolutionChildActivity.startBaidu(this)
            R.id.tv_leb -> AppwidgetSolutionChildActivity.startLeb(this)
            R.id.tv_liebao -> AppwidgetSolutionChildActivity.startLiebao(this)
            R.id.tv_tencent -> AppwidgetSolutionChildActivity.startTencent(this)
        }
    }

    private fun onBackClick(v: View?) {
        // The event is reported first, and then finish() closes the activity.
        reportEvent(StringDecoder.decode("", ""))
        finish()
    }
}
