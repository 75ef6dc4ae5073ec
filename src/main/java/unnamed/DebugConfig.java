package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether detailed ad-config logging is on: in a debuggable build.
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isLogEnabled() {
        return AppUtils.isAppDebug();
    }
}
