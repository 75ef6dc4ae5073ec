/*
 * Shows one city's weather in tourist mode. newInstance packs the city code, location and warn
 * flag into arguments, and initData copies them into the view model before anything loads.
 * initData then binds click handlers and LiveData observers, and only after that asks the view
 * model to load. Each observer pushes its data into views. The real-time observer also stores
 * weather type and sun times in the view model, then passes the animation key, night flag and
 * location to a hosting TouristActivity. onSupportVisible replays that call when the page shows
 * again.
 */
package com.quaronia.weather.module.tourist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.FragmentTouristChildBinding
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.module.main.home.adapter.Home24HourListAdapter
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX
import com.quaronia.weather.module.main.weathericon.WeatherIconActivity
import com.quaronia.weather.module.tourist.dialog.TouristModeCommonDialog
import com.quaronia.weather.module.tourist.vm.TouristChildViewModel
import kotlinx.coroutines.launch
import unnamed.AqiFormatter
import unnamed.AirQualityUtils
import unnamed.DateHelper
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.WeatherIcons

class TouristChildFragment : BaseVBFragment<FragmentTouristChildBinding, TouristChildViewModel>(),
  View.OnClickListener{

  companion object {
    @JvmField
    val ARG_CITY_CODE = StringDecoder.decode("", "")
    @JvmField
    val ARG_LOCATION = StringDecoder.decode("", "")
    @JvmField
    val ARG_SET_WARN = StringDecoder.decode("", "")

    /**
     * Build the fragment through this factory, because initData reads its values only from the
     * arguments bundle.
     */
    fun newInstance(cityCode: String, location: String, isSetWarn: Boolean):
            TouristChildFragment {
      val args = Bundle()
      args.putString(ARG_CITY_CODE, cityCode)
      args.putString(ARG_LOCATION, location)
      args.putBoolean(ARG_SET_WARN, isSetWarn)

      val fragment = TouristChildFragment()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Created on first access in setupHourlyList; updateHourlyChart later feeds new data into this
   * same instance.
   */
  val mHome24HourListAdapter by lazy { Home24HourListAdapter() }

  /**
   * The view model setters run before loadData, so the load sees this city. A missing bundle or
   * key falls back to an empty string or false.
   */
  override fun initData(savedInstanceState: Bundle?) {
    lazyViewModel.setCityCode(arguments?.getString(ARG_CITY_CODE) ?: "")
    lazyViewModel.setLocation(arguments?.getString(ARG_LOCATION) ?: "")
    lazyViewModel.setWarnMode(arguments?.getBoolean(ARG_SET_WARN, false) ?: false)
    setupHourlyList()
    bindViewListeners()
    lazyViewModel.loadData()
  }

  /**
   * Observers are registered here with the fragment as owner, before initData calls loadData, so
   * they are in place when the load starts.
   */
  fun bindViewListeners() {
    binding.spaceTodayWeather.setOnClickListener(this)
    binding.ivSpeech.setOnClickListener(this)
    binding.spaceTomorrowWeather.setOnClickListener(this)
    binding.tv24hourTips.setOnClickListener(this)
    binding.tvAirQuality.setOnClickListener(this)
    binding.tvExitTouristMode.setOnClickListener(this)

    lazyViewModel.realTimeWeather.observe(this) { weather ->
      updateRealTimeWeather(weather)
    }

    lazyViewModel.hourlyForecast.observe(this) { forecasts ->
      updateHourlyChart(forecasts)
    }

    lazyViewModel.forecast15Day.observe(this) { forecasts ->
      updateForecast15Day(forecasts)
    }
  }


  @SuppressLint("SetTextI18n")
  private fun updateRealTimeWeather(weather: RealTimeWeatherDb) {
    // Both setters run before notifyTouristActivity reads the view model's animation key and night
    // flag, so the host gets values from this update.
    lazyViewModel.weatherType = weather.weatherType
    lazyViewModel.setSunTimes(weather.sunsetTime, weather.sunriseTime)

    notifyTouristActivity(lazyViewModel.animationKey)
    binding.tvCurrentTemperature.text = "${TemperatureFormatter.format(weather.temperature)}"
    binding.tvWeatherDesc.text = weather.weatherCustomDesc
    binding.tvWindText.text = "${weather.windDirection}${weather.windLevel}${StringDecoder.decode("", "")}${weather.humidity}"

    // The AQI label combines a decoded prefix, the description and the formatted index. The same
    // description picks the icon drawn on its left.
    val aqiText = "${StringDecoder.decode("", "")}${weather.aqiDesc} ${AqiFormatter.formatAqi(weather.aqi)}"
    binding.tvAirQuality.text = aqiText
    val airMippmap = ResourcesCompat.getDrawable(
      resources, AirQualityUtils.getAqiIconRes(weather.aqiDesc), null)
    binding.tvAirQuality.setCompoundDrawablesWithIntrinsicBounds(airMippmap, null, null, null)

    binding.tvSunriseTime.text = weather.sunriseTime
    binding.tvSunsetTime.text = weather.sunsetTime
    binding.tvCurrentTemperature.visibility = View.VISIBLE
    binding.tvWeatherDesc.visibility = View.VISIBLE
    binding.tvWindText.visibility = View.VISIBLE
  }

  /**
   * An empty list leaves the adapter unchanged, which also keeps maxOf and minOf from throwing on
   * no elements.
   */
  private fun updateHourlyChart(forecasts: List<Forecast24HourWeatherX>) {
    if (forecasts.isNotEmpty()) {
      // Only the first 25 entries are charted, and the rounded max and min come from those alone.
      // With 30 entries at 10 to 22 degrees, where the 22 sits at index 27, the maximum passed is
      // the highest of the first 25.
      val limitedForecasts = forecasts.take(25).toMutableList()
      val maxTemperature = TemperatureFormatter.roundTemperature(
        limitedForecasts.maxOf { it.temperature })
      val minTemperature = TemperatureFormatter.roundTemperature(
        limitedForecasts.minOf { it.temperature })
      mHome24HourListAdapter.updateData(maxTemperature, minTemperature, limitedForecasts)
    }
  }

  /**
   * Needs at least three days, because indexes 1 and 2 are read. With two or fewer, nothing
   * updates, including the refresh signal and ad preload.
   */
  private fun updateForecast15Day(forecasts: List<Forecast15DayWeatherDb>) {
    if (forecasts.isNotEmpty() && forecasts.size > 2) {
      // emit is a suspend call, so it runs in lifecycleScope. That coroutine is cancelled with the
      // fragment's lifecycle.
      lifecycleScope.launch {
        LocationMgr.refreshChannel.emit(Unit)
      }
      MainActivity.preloadInterstitialAd()
      val day0 = forecasts[0]
      // index 1 is shown as today, index 2 as tomorrow
      val day1 = forecasts[1]
      val day2 = forecasts[2]
      binding.tvTodayWeather.text = day1.weatherChangeDesc
      binding.ivTodayWeather.setImageResource(
        WeatherIcons.getWeatherIconRes(day1.dayWeatherCustomDesc)
      )
      binding.tvTodayWeatherRange.text = "${TemperatureFormatter.format(day1.temperatureMin)}" +
              "~${TemperatureFormatter.format(day1.temperatureMax)}" +
              StringDecoder.decode("", "")

      binding.tvTomorrowWeather.text = day2.weatherChangeDesc
      binding.ivTomorrowWeather.setImageResource(
        WeatherIcons.getWeatherIconRes(day2.dayWeatherCustomDesc)
      )
      binding.tvTomorrowWeatherRange.text = "${TemperatureFormatter.format(day2.temperatureMin)}" +
              "~${TemperatureFormatter.format(day2.temperatureMax)}" +
              StringDecoder.decode("", "")
    }
  }

  /**
   * Replays the host animation when this page becomes visible again, but only if
   * DateHelper.isNotEmpty accepts the current key.
   */
  override fun onSupportVisible() {
    super.onSupportVisible()
    if (DateHelper.isNotEmpty(lazyViewModel.animationKey)) {
      notifyTouristActivity(lazyViewModel.animationKey)
    }
  }


  /**
   * The list is not focusable, so it does not take focus in touch mode.
   */
  fun setupHourlyList() {
    binding.rv24hour.adapter = mHome24HourListAdapter
    binding.rv24hour.setHasFixedSize(true)
    binding.rv24hour.isFocusableInTouchMode = false
    binding.rv24hour.isFocusable = false
  }



  /**
   * requireActivity throws if the fragment is not attached. Under any host other than
   * TouristActivity, the call does nothing.
   */
  fun notifyTouristActivity(animKey: String){
    if(requireActivity() is TouristActivity){
      (requireActivity() as TouristActivity)
        .playWeatherAnimation(animKey, lazyViewModel.isNightTime, lazyViewModel.location)
    }
  }

  /**
   * Clicks on ids without a branch fall through with no action.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tv_24hour_tips -> {
        val intent = Intent()
        activity?.let {
          intent.setClass(it, WeatherIconActivity::class.java)
          it.startActivity(intent)
        }
      }

      // The speech icon and the exit button both open TouristModeCommonDialog, with different type
      // arguments. Its callback starts MainActivity with a boolean extra set to true, but only if
      // the fragment still has an activity.
      R.id.iv_speech -> {
        TouristModeCommonDialog(requireContext(), 3){
          val intent = Intent().putExtra(StringDecoder.decode("", ""), true)
          activity?.let {
            intent.setClass(it, MainActivity::class.java)
            it.startActivity(intent)
          }
        }.showPopupWindow()
      }

      R.id.tv_exit_tourist_mode -> {
        TouristModeCommonDialog(requireContext(), 1){
          val intent = Intent().putExtra(StringDecoder.decode("", ""), true)
          activity?.let {
            intent.setClass(it, MainActivity::class.java)
            it.startActivity(intent)
          }
        }.showPopupWindow()
      }

    }
  }

  override fun createBinding(
    inflater: LayoutInflater, container: ViewGroup?
  ): FragmentTouristChildBinding {
    // Inflated without the container, so the root is not attached to a parent here.
    return FragmentTouristChildBinding.inflate(inflater)
  }
}
