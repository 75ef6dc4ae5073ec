/*
 * Suspends on the view model's fetchSettings call and passes its Boolean result straight back.
 */
package com.quaronia.weather.module.main.main

internal suspend fun MainActivity.adConfigRequest(): Boolean {
    return viewModel.fetchSettings()
}
