/*
 * Settles the id once per process with double-checked locking on the volatile deviceId: the first
 * check returns a cached value without locking, and the synchronized block checks again so only
 * one thread computes it. The Android ID is used unless it is empty or equals the shared constant.
 * In that case a dashless random UUID is read from the private device_id preferences, or created
 * and stored there first, so the same fallback survives restarts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id of the request headers: the Android ID, or where there is none a random id made once and kept.
 */
public final class DeviceIdUtils {
    private static final String PREFS = "device_id";
    private static final String KEY_UUID = "uuid";
    /** The Android ID many devices of one old build share. */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private static volatile String deviceId;

    private DeviceIdUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Null and any exception both come back as "", so getDeviceId only has to test for
            // emptiness.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String id = deviceId;
        if (id != null) {
            return id;
        }
        synchronized (DeviceIdUtils.class) {
            if (deviceId == null) {
                String androidId = getAndroidId(context);
                if (!TextUtils.isEmpty(androidId) && !SHARED_ANDROID_ID.equals(androidId)) {
                    deviceId = androidId;
                } else {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                    String stored = prefs.getString(KEY_UUID, null);
                    if (TextUtils.isEmpty(stored)) {
                        // A UUID's 36 characters minus its 4 dashes leave a 32-character hex
                        // string.
                        stored = UUID.randomUUID().toString().replace("-", "");
                        // apply writes in the background; the value is already held in deviceId
                        // for the rest of this process.
                        prefs.edit().putString(KEY_UUID, stored).apply();
                    }
                    deviceId = stored;
                }
            }
            return deviceId;
        }
    }
}
