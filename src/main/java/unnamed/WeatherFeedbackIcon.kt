package unnamed

/**
 * A weather the user can pick in the weather feedback page: its icon and its name.
 */
data class WeatherFeedbackIcon(val icon: Int, val desc: String) {
    /** The name sent as the reported weather. */
    val text: String
        get() = desc
}
