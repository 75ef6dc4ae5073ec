/*
 * Screen that lists the app's weather icons with their labels. initData attaches
 * WeatherIconAdapter to the RecyclerView, builds a fixed list of 26 WeatherIconItem entries, and
 * hands it to the adapter with setNewData. It also wires the back button to finish() and sends one
 * tracking event through SensorsTracker each time initData runs.
 */
package com.quaronia.weather.module.main.weathericon

import androidx.lifecycle.ViewModel

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityWeatherIconBinding

import unnamed.WeatherIconItem
import unnamed.SensorsTracker
import unnamed.StringDecoder

/**
 * 天气小图标展示
 */
class WeatherIconActivity : BaseVBActivity<ActivityWeatherIconBinding, ViewModel>() {
    /**
     * Created with the activity, so it already exists when initData attaches it to the
     * RecyclerView.
     */
    val iconAdapter = WeatherIconAdapter()

    /**
     * Uses the same status-bar setup as the widget settings screen: dark text over a transparent
     * bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initView() {

    }

    override fun initData() {
        // The adapter is attached before it has data; the setNewData call below then fills and
        // refreshes it.
        binding.rvWeatherIcons.adapter = iconAdapter

        // The order of insertion is the display order, from the sunny-day icon first to the
        // ic_weather_na icon last. Each label is produced by StringDecoder.decode rather than a
        // string resource.
        val dataList = ArrayList<WeatherIconItem>()
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_sunny_day,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_sunny_night,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_cloudy_day,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_cloudy_night,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_overcast,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_rainy_light,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_rainy_moderate,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_rainy_heavy,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_rainstorm,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_shower,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_ice_rain,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_thunderstorm,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_snow_light,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_snow_moderate,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_snow_heavy,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_blizzard,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_snow_shower,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_sleet,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_hail,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_blowing_sand,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_wind,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_foggy,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_fog,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_sand,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_floating_dust,StringDecoder.decode("", "")))
        dataList.add(WeatherIconItem(R.mipmap.ic_weather_na,StringDecoder.decode("", "")))

        // Replaces whatever list the adapter held with these 26 entries.
        iconAdapter.setNewData(dataList)

        // The back arrow only closes this activity; no result is returned.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Records one tracking event per initData call, with its event name also produced by
        // StringDecoder.decode.
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }
}
