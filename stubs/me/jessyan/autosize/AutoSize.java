// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served in this version/package): scales an activity's density so that its screen is sizeInDp wide (or high).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

/**
 * Rescales the density of both the activity's and the app's Resources so the screen spans
 * sizeInDp: 1080 px wide at 360 dp gives density 3.0 and densityDpi 480.
 */
public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) {
            return;
        }
        apply(activity.getResources(), sizeInDp, isBaseOnWidth);
        apply(Utils.getApp().getResources(), sizeInDp, isBaseOnWidth);
    }

    static void apply(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? screen.widthPixels : screen.heightPixels;
        float targetDensity = screenSize / sizeInDp;
        float fontScale;
        if (config.getPrivateFontScale() > 0) {
            fontScale = config.getPrivateFontScale();
        } else if (config.isExcludeFontScale()) {
            fontScale = 1f;
        } else {
            fontScale = config.getInitScaledDensity() / config.getInitDensity();
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontScale;
    }
}
