/*
 * Storage contract for int values by key: writes, key checks, non-null AdPositionHolder reads with
 * defaults, and Context-based init.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface KeyValueStore2 {

    void put(String key, int value);


    boolean contains(String key);

    @NonNull
    AdPositionHolder load(String key, boolean defaultValue);

    @NonNull
    AdPositionHolder loadSetting(String key, int defaultValue);

    void init(Context context);
}
