/*
 * Lifecycle callbacks that record each activity from creation to destruction, count how many are
 * started, and keep a set of classes added through addTracked. The activity list and the class set
 * each lock on themselves. The started count is a plain field that only the lifecycle callbacks
 * below change.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities (AppContext.finishAllActivities finishes them) and the activity classes marked
 * with [addTracked].
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    private val tracked = HashSet<Class<*>>()

    private var startedCount = 0

    /** Some activity of the app is started (visible). */
    fun isForeground(): Boolean = startedCount > 0

    /**
     * Returns a copy made under the lock, so callers such as ActivityStack.clearAll can finish
     * activities while they iterate.
     */
    fun getActivities(): List<Activity> = synchronized(activities) { ArrayList(activities) }

    fun addTracked(cls: Class<*>) {
        synchronized(tracked) { tracked.add(cls) }
    }

    fun isTracked(cls: Class<*>?): Boolean = cls != null && synchronized(tracked) { tracked.contains(cls) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Stays at zero or above, so a stop without a matching start cannot make the count
        // negative.
        if (startedCount > 0) {
            startedCount--
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
