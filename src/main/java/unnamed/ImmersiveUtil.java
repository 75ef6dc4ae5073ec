package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Whether the status bar's scrim colours can be left to the caller.
 */
public final class ImmersiveUtil {
    private ImmersiveUtil() {
    }

    /**
     * True when the caller's own status-bar styling cannot apply: the activity is going away, or the system has no
     * light status bar (before Android 6.0), so only the plain transparent bar is used.
     *
     * @param shown whether the toolbar is fully shown
     */
    public static boolean handleScrimState(Activity activity, boolean shown) {
        return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
