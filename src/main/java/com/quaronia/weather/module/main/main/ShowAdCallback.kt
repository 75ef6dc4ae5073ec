/*
 * A private function object that, when invoked, sets the locating flag on the activity's view
 * model to true.
 */
package com.quaronia.weather.module.main.main

private class ShowAdCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.locating = true
    }
}
