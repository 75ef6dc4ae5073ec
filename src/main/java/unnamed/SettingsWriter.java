package unnamed;

import android.content.Context;

/**
 * Writes the line DeviceInfoReporter builds (channel code, app id, version...) into the app's settings store,
 * where the feedback page and support can read the last one written.
 */
public final class SettingsWriter {
    public static final String STORE_NAME = "settings";
    public static final String KEY_DEVICE_INFO = "device_info";

    private SettingsWriter() {
    }

    public static void write(Context context, String text) {
        if (context == null) {
            return;
        }
        new KeyValueStore(context.getApplicationContext(), STORE_NAME).putValue(KEY_DEVICE_INFO, text);
    }
}
