/*
 * Shows a weather feedback form where the user picks one weather icon and, when cached weather
 * exists for the auto-located city, one temperature range around its current temperature. The two
 * adapters keep the selections. The submit button sends the chosen icon text, the range value and
 * the extra text to the view model. initListener collects the view model's feedback events and
 * closes the screen on each one.
 */
package com.quaronia.weather.module.main.feedback

import androidx.lifecycle.lifecycleScope
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityWeatherFeedbackBinding
import com.quaronia.weather.model.db.weather.RealTimeWeatherDb
import com.quaronia.weather.model.db.weather.WeatherDatabase
import com.quaronia.weather.module.main.feedback.adapter.WeatherFeedbackIconAdapter
import com.quaronia.weather.module.main.feedback.adapter.WeatherFeedbackTempAdapter
import com.quaronia.weather.module.main.feedback.vm.WeatherFeedbackVM
import kotlinx.coroutines.launch
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TemperatureFormatter
import unnamed.ViewClickDebouncer
import unnamed.WeatherFeedbackIcon as WeatherIconItem
import unnamed.WeatherTempItem

/**
 * 提交天气反馈
 */
class WeatherFeedbackActivity : BaseVBActivity<ActivityWeatherFeedbackBinding, WeatherFeedbackVM>() {

    /**
     * Keeps the selected icon; on submit its text becomes the weather description.
     */
    private val iconAdapter = WeatherFeedbackIconAdapter()
    /**
     * Stays empty unless a cached real-time record is found, and submit checks for that case.
     */
    private val tempAdapter = WeatherFeedbackTempAdapter()

    /**
     * Makes the bars transparent and asks for light status bar text.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.color_f6)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun initData() {
        // 埋点
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
        // Only the selection changes on click; nothing is sent until submit reads getSelectedItem.
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconAdapter.setSelectedPosition(position)
        }
        tempAdapter.setOnItemClickListener { _, _, position ->
            tempAdapter.setSelectedPosition(position)
        }
        val icons = mutableListOf<WeatherIconItem>().apply {
            add(WeatherIconItem(R.mipmap.ic_weather_sunny_day, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_rainy_light, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_rainy_moderate, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_rainy_heavy, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_cloudy_day, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_snow_light, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_snow_moderate, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_snow_heavy, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_overcast, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_foggy, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_sand, StringDecoder.decode("", "")))
            add(WeatherIconItem(R.mipmap.ic_weather_wind, StringDecoder.decode("", "")))
        }
        // The list always has twelve entries, so the icon adapter is never empty at submit.
        iconAdapter.setNewData(icons)

        // If no auto city is found, no database lookup runs and the temperature list stays empty.
        val city = LocationMgr.findAutoCity()
        val realTimeWeatherFromDb: RealTimeWeatherDb? = city?.let {
            WeatherDatabase.getDatabase().realTimeWeatherDao().findByCityCode(it.cityCode)
        }
        if (realTimeWeatherFromDb != null) {
            // The four ranges are built from the parsed temperature. For example, with 20 the
            // bounds are 15, then 15 to 17, then 18 to 22, then 23.
            val temp = TemperatureFormatter.parseTemperature(realTimeWeatherFromDb.temperature)
            val tempItems = mutableListOf<WeatherTempItem>().apply {
                add(WeatherTempItem(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (temp - 5) + ""))
                add(WeatherTempItem(StringDecoder.decode("", ""), (temp - 5).toString() + StringDecoder.decode("", "") + (temp - 3) + ""))
                add(WeatherTempItem(StringDecoder.decode("", ""), (temp - 2).toString() + StringDecoder.decode("", "") + (temp + 2) + ""))
                add(WeatherTempItem(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (temp + 3) + ""))
            }
            tempAdapter.setNewData(tempItems)
        }

        binding.rvWeatherIcons.adapter = iconAdapter
        binding.rvWeatherTemp.adapter = tempAdapter
        // Calls findAutoCity again, and shows empty text when there is no city.
        binding.tvLocation.text = LocationMgr.findAutoCity()?.detailPlace ?: ""
        binding.layoutTopBar.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutTopBar.tvTitle.text = StringDecoder.decode("", "")

        // 提交反馈
        ViewClickDebouncer.setOnDebouncedClickListener(binding.tvSubmit){
            // The extra text is read here before the field is cleared below. The range is sent as
            // an empty string when no temperature items were loaded, because getSelectedItem is
            // not called on an empty adapter.
            viewModel.addFeedback(
                iconAdapter.getSelectedItem().text,  // 天气描述
                if (tempAdapter.data.isEmpty()) "" else tempAdapter.getSelectedItem().value, // 天气区间
                binding.etMore.text.toString() // 补充文字
            )

            // 清空补充文字
            binding.etMore.setText("")

            // The boolean extra from the launching intent, default false, picks which tracking
            // property is reported after submit.
            if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                SensorsTracker.trackEventWithProperty(property = StringDecoder.decode("", ""))
            } else {
                SensorsTracker.trackEventWithProperty(property = StringDecoder.decode("", ""))
            }
        }
    }

    override fun initListener() {
        // 反馈提交后关闭页面
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed; any
            // emitted event finishes the screen.
            viewModel.getFeedbackEvents()
                .collect {
                    finish()
                }
        }
    }
}
