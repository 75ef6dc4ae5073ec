package unnamed

/**
 * A temperature range the user can pick in the weather feedback page: its label and the range.
 */
data class WeatherFeedbackTemp(val desc: String, val temperature: String) {
    /** The range sent as the reported temperature. */
    val value: String
        get() = temperature
}

