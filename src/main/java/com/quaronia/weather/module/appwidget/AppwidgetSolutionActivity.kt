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
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }
    override fun initView() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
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
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_oppo -> AppwidgetSolutionChildActivity.setSdkInitialized(this)
            R.id.tv_vivo -> AppwidgetSolutionChildActivity.trackByCode(this)
            R.id.tv_huawei -> AppwidgetSolutionChildActivity.getSdkInitialized(this)
            R.id.tv_xiaomi -> AppwidgetSolutionChildActivity.trackLocationResult(this)
            R.id.tv_360 -> AppwidgetSolutionChildActivity.setEventListenerAdded(this)
            R.id.tv_baidu -> AppwidgetSolutionChildActivity.attachEventListener(this)
            R.id.tv_leb -> AppwidgetSolutionChildActivity.getEventListenerAdded(this)
            R.id.tv_liebao -> AppwidgetSolutionChildActivity.initSuperProperties(this)
            R.id.tv_tencent -> AppwidgetSolutionChildActivity.registerSuperProperty(this)
        }
    }

    private fun onBackClick(v: View?) {
        reportEvent(StringDecoder.decode("", ""))
        finish()
    }
}
