package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.splashad.SplashAdActivity

/**
 * Follows whether the app is in the foreground. When it comes back (hot start) after at least
 * AdUtils.splashIntervalSec seconds in the background, it opens SplashAdActivity over the current screen; the splash
 * finishes by itself (no ads, no city, ad closed or timed out). A cold start shows its splash inside MainActivity.
 */
object ActivityStateCallbacks : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    private var backgroundSince = 0L

    private var coldStartDone = false

    private var changingConfig = false

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount != 1) {
            return
        }
        if (changingConfig) {
            changingConfig = false
            return
        }
        if (!coldStartDone) {
            coldStartDone = true
            return
        }
        // a new foreground session: the interstitial and the splash countdown may run again
        AdSessionState.setInterstitialReady(true)
        AdSessionState.setBannerReady(true)
        val away = SystemClock.elapsedRealtime() - backgroundSince
        if (activity is SplashAdActivity || activity.isFinishing) {
            return
        }
        if (AdUtils.adsEnabled == 0 || away < AdUtils.splashIntervalSec * 1000L) {
            return
        }
        activity.startActivity(Intent(activity, SplashAdActivity::class.java))
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
        }
        if (startedCount == 0) {
            changingConfig = activity.isChangingConfigurations
        }
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // a launch through the launcher icon or a push counts as the cold start's own splash in MainActivity
        if (activity is MainActivity && savedInstanceState == null && startedCount == 0) {
            coldStartDone = false
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
