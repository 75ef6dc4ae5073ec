/*
 * Wraps the default MMKV store in static typed getters and setters, several of which are plain
 * aliases of one another. Each read takes a default that is returned when the key is absent.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's settings, kept in the default MMKV store.
 */
object AppPrefs {
    /**
     * Fetched anew on every access, so MMKV must be initialized before any member here is first
     * called.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * decodeString can return null. The elvis turns that into the default as well, so the result
     * is never null.
     */
    @JvmStatic
    fun getString(key: String, default: String = ""): String = kv.decodeString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    /**
     * Same as putString under another name.
     */
    @JvmStatic
    fun setString(key: String, value: String?) = putString(key, value)

    @JvmStatic
    fun getLong(key: String, default: Long = 0L): Long = kv.decodeLong(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, default: Int = 0): Int = kv.decodeInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = kv.decodeBool(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    /** Stores a value of any plain type under its text form. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        // A null value removes the key instead of storing it. A type not listed, such as a Short,
        // is stored as its toString text and can then be read back only with getString.
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    @JvmStatic
    fun contains(key: String): Boolean = kv.containsKey(key)

    @JvmStatic
    fun remove(key: String) {
        kv.removeValueForKey(key)
    }

    /** A switch that is off until set. */
    @JvmStatic
    fun isEnabled(key: String): Boolean = getBoolean(key, false)

    /** A stored time in milliseconds, 0 when none. */
    @JvmStatic
    fun getTime(key: String): Long = getLong(key, 0L)

    @JvmStatic
    fun getValue(key: String): String = getString(key)

    @JvmStatic
    fun setValue(key: String, value: String?) = putString(key, value)

    @JvmStatic
    fun getPref(key: String): String = getString(key)
}
