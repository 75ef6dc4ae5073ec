package unnamed

/**
 * Records where a launch came from (a push, a widget, a notification: the launch intent's source extra).
 */
object LaunchStats {

    private val sourceKey = StringDecoder.decode("", "")
    private val typeKey = StringDecoder.decode("", "")
    private val timeKey = StringDecoder.decode("", "")

    fun trackLaunch(event: String, source: String, type: Int, time: Long) {
        AppPrefs.putString(sourceKey, source)
        AppPrefs.putInt(typeKey, type)
        AppPrefs.putLong(timeKey, time)
        SensorsTracker.trackTripleProperty(event, source, type.toString())
    }
}
