package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the app runs as a debuggable build.
 */
public final class DebugEnv {
    private DebugEnv() {
    }

    public static boolean isEnabled() {
        return AppUtils.isAppDebug();
    }
}
