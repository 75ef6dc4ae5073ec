package unnamed

/**
 * The app's screens as the ad code asks about them: whether one of a class is open, whether the app is in the
 * foreground, and [clearAll] to close the ad screens (activities of the ad SDKs) left open.
 */
object ActivityStack {

    fun contains(cls: Class<*>): Boolean =
        ActivityTracker.getActivities().any { it.javaClass == cls && !it.isFinishing }

    fun isForeground(): Boolean = ActivityTracker.isForeground()

    fun clearAll() {
        for (activity in ActivityTracker.getActivities()) {
            if (activity.packageName != null && !activity.javaClass.name.startsWith(activity.packageName)) {
                activity.finish()
            }
        }
    }
}
