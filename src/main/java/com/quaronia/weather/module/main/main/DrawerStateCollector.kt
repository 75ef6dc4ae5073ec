/*
 * Applies drawer commands from a flow to the activity's drawer layout. In each Pair, the first
 * value chooses opening or closing on the START edge, and the second value says whether to
 * animate.
 */
package com.quaronia.weather.module.main.main

import androidx.core.view.GravityCompat
import kotlinx.coroutines.flow.FlowCollector

class DrawerStateCollector(private val activity: MainActivity) :
    FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        if (value.first) {
            activity.binding.drawerLayout.openDrawer(
                GravityCompat.START,
                value.second
            )
        } else {
            activity.binding.drawerLayout.closeDrawer(
                GravityCompat.START,
                value.second
            )
        }
    }
}
