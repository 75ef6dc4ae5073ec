package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Reports an analytics event by its name. */
fun reportEvent(eventName: String) {
    try {
        SensorsDataAPI.sharedInstance().track(eventName)
    } catch (e: Exception) {
        LogUtils.i("reportEvent", "$eventName: ${e.message}")
    }
}
