package unnamed

/**
 * An [ErrorLogger] output that hands every line it takes to a [LogFormat]; subclasses choose which lines
 * ([isLoggable]), all by default.
 */
open class FormattedLogAdapter(private val format: LogFormat) : LogOutput {

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun log(priority: Int, tag: String?, message: String) {
        format.log(priority, tag, message)
    }
}
