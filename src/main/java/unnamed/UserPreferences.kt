/*
 * Reads and writes user settings through AppPrefs, using keys that StringDecoder produces once
 * when the object initializes. Strings hold the token and the name. Booleans hold service enabled,
 * notify, sound and vibrate, and each defaults to true when unset. The property setters and the
 * enable functions write the same keys, so isSound = x and enableSound(x) behave the same.
 */
package unnamed

/**
 * This class is used to handle all the user related preferences.
 */
object UserPreferences {

    private val enabledKey = StringDecoder.decode("", "")
    private val notifyKey = StringDecoder.decode("", "")
    private val nameKey = StringDecoder.decode("", "")
    private val tokenKey = StringDecoder.decode("", "")
    private val soundKey = StringDecoder.decode("", "")
    private val vibrateKey = StringDecoder.decode("", "")

    /**
     * Returns the object itself, which gives Java callers a static getInstance().
     */
    @JvmStatic
    val instance: UserPreferences
        get() = this

    var token: String
        get() = AppPrefs.getString(tokenKey, StringDecoder.decode("", ""))
        set(value) {
            AppPrefs.setString(tokenKey, value)
        }

    var name: String
        get() = AppPrefs.getString(nameKey, StringDecoder.decode("", ""))
        set(value) {
            AppPrefs.setString(nameKey, value)
        }

    /**
     * Check if the service is set enabled or not.
     * @return true or false
     */
    val isEnabled: Boolean
        get() = AppPrefs.getBoolean(enabledKey, true)

    /**
     * Read-only here; enableNotify writes this key.
     */
    val isNotify: Boolean
        get() = AppPrefs.getBoolean(notifyKey, true)

    var isSound: Boolean
        get() = AppPrefs.getBoolean(soundKey, true)
        set(value) = enableSound(value)

    var isVibrate: Boolean
        get() = AppPrefs.getBoolean(vibrateKey, true)
        set(value) = enableVibrate(value)

    /**
     * Enable sound.
     *
     * @param value whether sound is enabled
     */
    fun enableSound(value: Boolean) {
        AppPrefs.setBoolean(soundKey, value)
    }

    fun enableVibrate(value: Boolean) {
        AppPrefs.setBoolean(vibrateKey, value)
    }

    fun enableNotify(value: Boolean) {
        AppPrefs.setBoolean(notifyKey, value)
    }

    /**
     * Writes the key that isEnabled reads.
     */
    fun enableService(value: Boolean) {
        AppPrefs.setBoolean(enabledKey, value)
    }
}
