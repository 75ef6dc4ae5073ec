/*
 * Shows a launch splash ad and closes the activity when the ad closes, fails, or a timer runs out.
 * loadSplashAd creates the ad controller with adListener and starts a load timeout. onAdLoaded
 * cancels that timeout and shows the ad, and onAdShown records the show time and schedules a
 * forced close of the slot. onDestroy tears down the controllers and the timer.
 */
package com.quaronia.weather.module.splashad

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivitySplashBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import unnamed.AdConfig
import unnamed.AdFailure
import unnamed.AdConfig3
import unnamed.AdLoadCallback
import unnamed.AdRecordStore
import unnamed.AdSlotController
import unnamed.AdPosition

@Route(path = "/app/AppSplashAdActivity")
class SplashAdActivity : BaseVBActivity<ActivitySplashBinding, ViewModel>(), CancelAdapt {

    private var splashAd: AdSlotController? = null
    private var pendingAd: AdSlotController? = null
    /**
     * Holds the one pending load timeout. startTimeoutTimer replaces it, and it is disposed once
     * the ad loads or the activity is destroyed.
     */
    var timerDisposable: Disposable? = null

    private val adListener = object : AdLoadCallback() {

        override fun onAdLoaded() {

            // 取消超时
            timerDisposable?.dispose()
            splashAd?.showAd(this@SplashAdActivity)

        }
        override fun onAdShown() {
            //记录开屏广告显示开始时间
            AdRecordStore.recordShowTime(System.currentTimeMillis())
            //兜底跳转操作，防止长时间跳不走
            scheduleDelayedTimeout()
        }

        override fun onAdFailed(message: String?) {
            finish()
        }

        override fun onAdFailedToShow(error: AdFailure?) {
            finish()
        }

        override fun onAdClosed() {
            finish()
        }

    }
    override fun onPreInit() {

    }
    override fun initView() {
        loadSplashAd()
    }

    @SuppressLint("CheckResult")
    fun loadSplashAd() {
        // An adsEnabled value of 0 turns the splash ad off, so the activity closes without
        // creating a controller.
        if (AdUtils.adsEnabled==0) {
            finish()
            return
        }

        val options = AdConfig3()

        options.setContainer(binding.flStartAdContainer)

        // The controller draws into flStartAdContainer and reports back through adListener, whose
        // callbacks drive the rest of the flow.
        splashAd = AdSlotController(
            this,
            AdPosition(AdConfig.splashAdId),
            options,
            adListener,
        ).apply {
            startLoad()
        }
        splashAd?.release()
        //开屏广告界面停留超时兜底操作
        startTimeoutTimer()
    }

    /**
     * With an empty city list the splash closes whatever state the ad is in.
     */
    override fun initData() {
        val cityList = LocationMgr.loadCityList()
        if (cityList.isEmpty()) {
            finish()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    @SuppressLint("CheckResult")
    fun startTimeoutTimer() {
        // For example, a retryLimit of 3 gives a 3000 ms timeout, while 0 or a negative value
        // falls back to 6000 ms.
        val timeout =
            if (AdUtils.retryLimit > 0) AdUtils.retryLimit * 1000L
            else 6000L

        // Disposing first keeps at most one timeout alive if this is called again.
        timerDisposable?.dispose()

        timerDisposable = Observable
            .timer(timeout, TimeUnit.MILLISECONDS)
            .subscribe {
                // 到达超时时间，结束开屏页面
                finish()
            }
    }
    @SuppressLint("CheckResult")
    private fun scheduleDelayedTimeout() {
        // The delay counts from the moment the ad is shown: a dismissCount of 4 closes the slot
        // after 4000 ms, otherwise it closes after 5000 ms.
        val delay = if (AdUtils.dismissCount > 0)
            AdUtils.dismissCount * 1000L
        else 5000L
        binding.flStartAdContainer.postDelayed(
            {
                //在延迟时间后检查广告是否仍存在
                try {
                    splashAd?.let {
                        // An already destroyed slot is left alone, and the catch keeps a failing
                        // close from crashing the activity.
                        if(!it.isDestroyed()) {
                            splashAd?.onSlotClosed()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            delay
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroyAsync()
        pendingAd?.destroyAsync()
        // Disposing the timer keeps it from calling finish after the activity is gone.
        timerDisposable?.dispose()
    }



}
