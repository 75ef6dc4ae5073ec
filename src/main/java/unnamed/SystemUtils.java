package unnamed;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Facts about the device and the running process for reports.
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    /** The device's build name (Build.DEVICE). */
    public static String getDeviceParam() {
        return Build.DEVICE;
    }

    /** "tablet" for a large screen (smallest width 600dp or more), else "phone". */
    public static String getDeviceType() {
        Configuration config = Resources.getSystem().getConfiguration();
        return config.smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    /** The name of the running process. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] data = new byte[256];
            int n = in.read(data);
            int end = 0;
            while (end < n && data[end] != 0) {
                end++;
            }
            return new String(data, 0, end, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
