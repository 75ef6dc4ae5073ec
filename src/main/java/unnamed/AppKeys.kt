package unnamed

/**
 * Pref keys of the app's SDK settings.
 */
object AppKeys {

    private val defaultKey = StringDecoder.decode("", "")

    /** The key under which the app id of the SDKs is kept. */
    @JvmStatic
    fun getDefaultKey(): String = defaultKey
}
