/*
 * Shows or hides the minutely rain chart for the current city and feeds it two-hour precipitation
 * values. Each emitted map, keyed by city code, goes to updateRainForecast. That method acts only
 * when the current city is the auto-located city and the map holds its key. It sets chart
 * visibility from whether any value is positive, then asks the fragment to reapply ad margins. It
 * moves cslRainDistribution down by a visibility-dependent margin, then posts the values to
 * chartView.
 */
package com.quaronia.weather.module.main.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.module.main.main.bean.MinutelyRainForecast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DensityUtils

/**
 * Home 页分钟级降雨预报 Flow Collector。
 * 持有 fragment 引用。
 */
class RainForecastCollector(private val fragment: HomeChildFragment) : FlowCollector<Any?> {

    suspend fun updateRainForecast(it: HashMap<String, MinutelyRainForecast>) {
        val currentCityCode = fragment.viewModel.currentCityCode()
        val autoCity = LocationMgr.findAutoCity()
        // When no located city exists, a non-null current code differs from null and returns here.
        if (currentCityCode != autoCity?.cityCode) return
        if (it.containsKey(fragment.viewModel.currentCityCode())) {
            // A key mapped to null skips the loop below, so the chart becomes INVISIBLE and
            // receives an empty list.
            val list = it[fragment.viewModel.currentCityCode()]
            val value = ArrayList<Double>()
            // For example, 0.0, 0.3, 0.0 sets hasRain to true, and all three values, zeros
            // included, go into value.
            var hasRain = false
            list?.precipitation2h?.forEach { precipitation ->
                if (precipitation > 0.0) {
                    hasRain = true
                }
                value.add(precipitation)
            }
            // 仅当前城市为定位城市且存在降水时显示降雨图表
            val isPreciTypeOne = LocationMgr.findAutoCity()?.cityCode == fragment.viewModel.currentCityCode() && hasRain
            // INVISIBLE keeps the chart's space in the layout, unlike GONE.
            val visibility = if (isPreciTypeOne) View.VISIBLE else View.INVISIBLE
            fragment.binding.cslRainChart.visibility = visibility
            fragment.applyAdMargins()
            val margins = fragment.binding.cslRainChart.visibility == View.VISIBLE
            // The distribution block sits 170dp down when the chart shows and 132dp otherwise,
            // converted to pixels by dp2px.
            val dpValue = if (margins) 170f else 132f // 根据 margins 的值设置不同的 dp 值
            val verticalMargin = DensityUtils.dp2px(dpValue)
            val layoutParams = fragment.binding.cslRainDistribution.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = verticalMargin
            fragment.binding.cslRainDistribution.layoutParams = layoutParams
            // post defers setData to a later pass of the main thread's queue, after the layout
            // changes above were requested.
            fragment.binding.chartView.post {
                setChartData(fragment, value)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // The map is an unchecked cast; a value of another type throws ClassCastException.
        updateRainForecast(value as HashMap<String, MinutelyRainForecast>)
    }

    companion object {
        fun setChartData(fragment: HomeChildFragment, value: MutableList<Double>) {
            fragment.binding.chartView.setData(value)
        }
    }
}
