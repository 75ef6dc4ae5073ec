package unnamed

/**
 * The automatic location's settings: when it last ran, whether it is on, a forced run and a pending run.
 */
object LocatePrefs {

    private val lastAutoKey = StringDecoder.decode("", "")
    private val enabledKey = StringDecoder.decode("", "")
    private val forceKey = StringDecoder.decode("", "")
    private val pendingKey = StringDecoder.decode("", "")

    fun getLastAutoLocateTime(): Long = AppPrefs.getLong(lastAutoKey)

    fun setLastAutoLocateTime(time: Long) = AppPrefs.putLong(lastAutoKey, time)

    fun isAutoLocateEnabled(): Boolean = AppPrefs.getBoolean(enabledKey, true)

    fun isForceLocate(): Boolean = AppPrefs.getBoolean(forceKey, false)

    fun setForceLocate(force: Boolean) = AppPrefs.putBoolean(forceKey, force)

    fun setLocatePending(pending: Boolean) = AppPrefs.putBoolean(pendingKey, pending)
}
