package unnamed

/**
 * Switches of home-page features that are off while the app is under review.
 */
object FeatureSwitch {
    /** Whether extra features (the cover header) are closed. */
    @JvmStatic
    fun isClosed(): Boolean = AuditSwitch.isAuditing()
}
