/*
 * Suspends until the activity's view model finishes fetchCityList and returns its Boolean result
 * unchanged.
 */
package com.quaronia.weather.module.main.main

internal suspend fun MainActivity.abConfigRequest(): Boolean {
    return viewModel.fetchCityList()
}
