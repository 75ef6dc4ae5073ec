/*
 * Suspend action that copies the view model's isCityMatched flag into a shared BooleanRef, which
 * holders of the ref read after it runs.
 */
package com.quaronia.weather.module.main.home.vm

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class FetchNearlyWeatherInfoAction(
    private val isAutoCity: Ref.BooleanRef,
    private val viewModel: HomeChildViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isAutoCity.element = viewModel.isCityMatched
    }
}
