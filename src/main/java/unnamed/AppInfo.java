/*
 * Reads the app's own PackageInfo and turns its version name and first install time into plain
 * values, with a fallback for each.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own package facts for the request header: version name and first install time.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Empty when the lookup failed or no version name is set, so the result is never null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getInstallTime() {
        PackageInfo info = packageInfo(Utils.getApp());
        return info == null ? 0L : info.firstInstallTime;
    }

    /**
     * Any exception yields null, which each getter maps to its fallback.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
