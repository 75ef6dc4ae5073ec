package unnamed;

import android.content.Context;

import java.security.Key;

public interface SecureStorage {
    /**
     * Opens the store for use.
     *
     * @param storeName the store name to use.
     * @param password  the password of the store.
     * @param context   the context used to open the store.
     * @return {@code true} if the store has been successfully opened {@code false} otherwise.
     */
    boolean openStore(String storeName, String password, Context context);

    /**
     * Stores the key/value pair.
     *
     * @param storeName the store name to use
     * @param key       the key to use.
     * @param payload   the payload to store.
     */
    void putEncrypted(String storeName, String key, Key payload);

    /**
     * Removes everything mapped to the key in the particular store.
     *
     * @param storeName the store name to use
     * @param key       the key to evict.
     */
    void remove(String storeName, String key);

    /**
     * Checks whether the store contains an entry with certain key/value.
     *
     * @param storeName the store name to use
     * @param key       the key to use
     * @param value     the value to check.
     * @return {@code true} if mapping is contained {@code false} otherwise.
     */
    boolean containsValue(String storeName, String key, String value);
}
