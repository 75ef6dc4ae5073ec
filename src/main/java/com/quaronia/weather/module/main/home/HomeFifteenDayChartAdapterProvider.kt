/*
 * Singleton factory returning a new HomeFifteenDayChartAdapter on each invocation.
 */
package com.quaronia.weather.module.main.home

import com.quaronia.weather.module.main.home.adapter.HomeFifteenDayChartAdapter

internal object HomeFifteenDayChartAdapterProvider : () -> HomeFifteenDayChartAdapter {
    override operator fun invoke() = HomeFifteenDayChartAdapter()
}
