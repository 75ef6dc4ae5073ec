package unnamed;

import android.app.Activity;

/**
 * The activity in front.
 */
public final class ActivityHolder {
    private ActivityHolder() {
    }

    /** The top activity of the app; null when none is open. */
    public static Activity getCurrentActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
