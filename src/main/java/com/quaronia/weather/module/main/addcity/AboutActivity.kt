/*
 * Shows the about screen. It makes the status bar transparent with dark icons and wires up the
 * privacy, agreement, back and clear-info rows. It also fills in the app's name.
 */
package com.quaronia.weather.module.main.addcity

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityAboutBinding
import unnamed.ClearInfoHelper
import unnamed.ServiceLocator
import unnamed.WebPageNavigator

class AboutActivity() : BaseVBActivity<ActivityAboutBinding, ViewModel>() {
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initView() {
        // The ?. means a tap does nothing when the ServiceLocator supplies no WebPageNavigator;
        // the agreement row below behaves the same way.
        binding.cslPrivacy.setOnClickListener {
            ServiceLocator.getImpl(WebPageNavigator::class.java)?.openPrivacy(AppContext.instance())
        }
        binding.cslAgreement.setOnClickListener {
            ServiceLocator.getImpl(WebPageNavigator::class.java)?.openAgreement(AppContext.instance())
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.cslClearInfo.setOnClickListener { ClearInfoHelper.showClearInfoOption(this) }
        // The name comes from AppUtils at runtime, not from a layout string.
        binding.tvAppName.text = AppUtils.getAppName()
    }

    override fun initData() {
    }
}
