/*
 * Exit-confirmation popup that shows the current weather and can host an ad in fl_ad_container.
 * The weather values live in properties and are copied into the views on creation, before every
 * show, and at once when updateWeather runs while the popup is visible. loadAd builds an
 * AdSlotController that shows the ad when it loads if the popup is showing; otherwise onBeforeShow
 * shows it, unless the user already closed it. Each dismissal resets adClosed, destroys the
 * controller, empties the container and loads the next ad.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quaronia.weather.AppContext
import com.quaronia.weather.R
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.databinding.DialogRedPackExitBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AdConfig
import unnamed.AdInfo2
import unnamed.AdLoadCallback
import unnamed.AdSlotController
import unnamed.AdTracker
import unnamed.AuditSwitch
import unnamed.LogUtils
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.WeatherIcons

class ExitDialog(context: Context, private val confirmCallback: () -> Unit, private val exitCallback: () -> Unit) : BasePopupWindow(context) {

    private var adController: AdSlotController? = null
    /**
     * Set when the user closes the ad, so the same ad is not shown again; only onDismiss clears
     * it.
     */
    private var adClosed: Boolean = false
    var weatherCode: String = ""
    var temperature: String = ""
    var tempTrendDes: String = ""

    fun loadAd() {
        // When ads are disabled or isLaunched() is true, nothing is loaded, and adController keeps
        // its previous value, which is null the first time.
        if (AdUtils.adsEnabled == 0 || AppContext.getInstance().isLaunched()) {
            return
        }
        val adId = if (AuditSwitch.isAuditMode()) {
            StringDecoder.decode("", "")
        } else {
            AdConfig.videoAdId
        }
        val adTracker = AdTracker()
        adTracker.setContainer(findViewById(R.id.fl_ad_container))
        adTracker.setPageName(StringDecoder.decode("",""))
        adController = AdSlotController(
            context, AdInfo2(adId), adTracker, object : AdLoadCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    adClosed = true
                }

                // Only shows when visible; if the ad arrives earlier, onBeforeShow shows it when
                // the popup opens.
                override fun onAdLoaded() {
                    if (isShowing()) {
                        adController?.showAd(context)
                    }
                }

                override fun onAdFailed(errMessage: String?) {
                    LogUtils.e(
                        StringDecoder.decode("" , ""),
                        StringDecoder.decode("","") + AdConfig.videoAdId + StringDecoder.decode("","") + errMessage
                    )
                }
            }
        )
        adController?.startLoad()
        adController?.release()
    }

    /**
     * Runs before each show and recopies the cached weather, because updateWeather leaves the
     * views alone while hidden.
     */
    override fun onBeforeShow(): Boolean {
        binding.tvTemperature.text = temperature
        binding.tvTempTrendDes.text = tempTrendDes
        binding.ivIcon.setImageResource(WeatherIcons.getWeatherIconRes(weatherCode))
        if (!adClosed) {
            adController?.showAd(context)
        }
        return super.onBeforeShow()
    }

    fun updateWeather(weatherCode: String, temperature: String, tempTrendDes: String) {
        this.tempTrendDes = tempTrendDes
        this.temperature = temperature
        this.weatherCode = weatherCode
        // While hidden, only the fields change; onBeforeShow applies them later.
        if (isShowing()) {
            binding.tvTemperature.text = temperature
            binding.tvTempTrendDes.text = tempTrendDes
            binding.ivIcon.setImageResource(WeatherIcons.getWeatherIconRes(weatherCode))
        }
    }

    init {
        setContentView(createPopupById(R.layout.dialog_red_pack_exit))
        setBackPressEnable(true)
        setPopupFadeEnable(false)
        setOutSideDismiss(false)
    }

    private lateinit var binding: DialogRedPackExitBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogRedPackExitBinding.bind(contentView)
        binding.tvConfirm.setOnClickListener {
            SensorsTracker.trackStringEvent(StringDecoder.decode("", ""))
            confirmCallback()
            dismiss()
        }
        // The callback runs before dismiss(), so onDismiss and its new ad load happen after
        // exitCallback returns.
        binding.tvGiveUp.setOnClickListener {
            SensorsTracker.trackStringEvent(StringDecoder.decode("", ""))
            SensorsTracker.eventListenerAdded = false
            exitCallback()
            dismiss()
        }
        binding.tvTemperature.text = temperature
        binding.tvTempTrendDes.text = tempTrendDes
        binding.ivIcon.setImageResource(WeatherIcons.getWeatherIconRes(weatherCode))
    }

    override fun onDismiss() {
        super.onDismiss()
        adClosed = false
        adController?.destroyAsync()
        findViewById<ViewGroup>(R.id.fl_ad_container).removeAllViews()
        // Prepare a fresh ad for the next time the dialog is shown
        loadAd()
    }

    /**
     * Returns false when no controller exists yet, for example when ads are disabled.
     */
    fun isAdReady(): Boolean {
        return adController?.canShowAd() ?: false
    }
}
