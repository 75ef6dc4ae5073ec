/*
 * Singleton factory returning a new HomeFifteenDayListAdapter on each invocation.
 */
package com.quaronia.weather.module.main.home

import com.quaronia.weather.module.main.home.adapter.HomeFifteenDayListAdapter

internal object HomeFifteenDayListAdapterProvider : () -> HomeFifteenDayListAdapter {
    override operator fun invoke() = HomeFifteenDayListAdapter()
}
