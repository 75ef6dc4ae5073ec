/*
 * Wraps a named MMKV instance with typed getters and setters. Keys that are missing read back as
 * 0, 0L or false, or as the given default for booleans. The constructor initializes MMKV with the
 * context before opening its instance, which the static getters do not do, so they depend on
 * initialization having already happened. putValue picks the encode overload from the value's
 * runtime type.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * A named key-value store kept in MMKV.
 */
public class KeyValueStore {
    private final MMKV store;

    public KeyValueStore(Context context, String name) {
        // MMKV must be initialized before mmkvWithID is called. Doing it here lets a KeyValueStore
        // be the first MMKV use in the app.
        MMKV.initialize(context);
        this.store = MMKV.mmkvWithID(name);
    }

    /**
     * Opens the named instance directly, without initializing MMKV first.
     */
    public static MMKV getStore(String name) {
        return MMKV.mmkvWithID(name);
    }

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }

    public long getLong(String key) {
        return store.decodeLong(key, 0L);
    }

    public void putLong(String key, long value) {
        store.encode(key, value);
    }

    public int getInt(String key) {
        return store.decodeInt(key, 0);
    }

    public void putInt(String key, int value) {
        store.encode(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.decodeBool(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }

    /** Stores a value of any plain type; null removes the key. */
    public void putValue(String key, Object value) {
        // A null value removes the key, so a later getter returns its default.
        if (value == null) {
            store.removeValueForKey(key);
        } else if (value instanceof Boolean) {
            store.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            store.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            store.encode(key, (Long) value);
        } else if (value instanceof Float) {
            store.encode(key, (Float) value);
        } else if (value instanceof Double) {
            store.encode(key, (Double) value);
        } else {
            // Every other type is stored as its toString text. A Short or Character therefore
            // lands here and reads back only as a string.
            store.encode(key, value.toString());
        }
    }
}
