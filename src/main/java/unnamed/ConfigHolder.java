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

    /**
     * Before the user agreed to the privacy terms, events are only kept (EventTracker queues them and
     * reads no device id) and sent once the user agreed.
     */
    public boolean isCacheOnly() {
        return !AppBootstrap.isAgreed();
    }

    /** Whether events are sent at once (the user agreed to the privacy terms). */
    public boolean isEnabled() {
        return !isCacheOnly();
    }

    public static ConfigHolder get() { return instance; }
    public static ConfigHolder getInstance() { return instance; }
}
