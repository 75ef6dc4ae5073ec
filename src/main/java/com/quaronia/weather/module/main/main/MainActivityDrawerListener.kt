/*
 * Listens to DrawerLayout events. On close, it calls MainActivity.onDrawerClosed first and then
 * records a Sensors Data close event; on open, it only records the tracking event. The
 * state-change and slide callbacks do nothing.
 */
package com.quaronia.weather.module.main.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MainActivityDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    @SensorsDataInstrumented
    override fun onDrawerClosed(view: View) {
        MainActivity.onDrawerClosed()
        SensorsDataAutoTrackHelper.trackDrawerClosed(view)
    }

    @SensorsDataInstrumented
    override fun onDrawerOpened(drawerView: View) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
    }
}
