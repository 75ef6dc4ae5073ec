package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

public class ConfigHolder {

    /** The app-wide settings (Kotlin callers: ConfigHolder.instance). */
    public static final ConfigHolder instance = new ConfigHolder();

    /** Whether the app may post notifications (the resident weather notification needs it). */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }

    public static Object get() { return null; }
    public static Object getInstance() { return null; }
}
