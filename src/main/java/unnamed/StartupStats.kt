package unnamed

/**
 * Keys under which the time of a launch's start and end are kept (cleared by AppContext.recordStartupStats).
 */
object StartupStats {

    private val launchStartKey = StringDecoder.decode("", "")

    private val launchEndKey = StringDecoder.decode("", "")

    fun launchStartKey(): String = launchStartKey

    fun launchEndKey(): String = launchEndKey
}
