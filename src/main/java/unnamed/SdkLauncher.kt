package unnamed

import android.app.Application
import com.quaronia.weather.AppContext

/**
 * Runs an [Initializer] at application start: the ad framework in every process (lite until the user agreed to
 * the privacy terms), the rest only in the main process; the SDKs that collect data (content, push, analytics,
 * crash reports) only once the user agreed.
 */
object SdkLauncher {

    fun launch(application: Application, initializer: Initializer) {
        val agreed = AppBootstrap.isAgreed()
        initializer.initAnalytics(application, !agreed)
        if (AppUtils2.getCurrentProcessName(application) != application.packageName) {
            return
        }
        initializer.initDelayed(application, !agreed)
        if (!agreed) {
            return
        }
        initializer.initCore(application)
        initializer.initPush(application)
        initializer.initSensorsData(application, AuditSwitch.isDebug, AuditSwitch.isDebug, AppContext.instance.isFirstRun)
        initializer.initBugly(application)
        initializer.checkInstalledApps()
    }
}
