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

    /** After the logout tip was confirmed: carry on with the held action on the activity it came from, if still open. */
    public void resume(android.app.Activity activity, ActionCallback callback) {
        if (activity == null || callback == null || activity.isFinishing()) {
            return;
        }
        callback.onContinue(activity);
    }

    public static ConfigHolder get() { return instance; }
    public static ConfigHolder getInstance() { return instance; }
}
