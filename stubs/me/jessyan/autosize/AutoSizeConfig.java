// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served in this version/package): the global settings: the design width (manifest meta-data design_width_in_dp, else 360) and the font scale.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final float initDensity;
    private final float initScaledDensity;
    private int designWidthInDp;
    private boolean excludeFontScale;
    private float privateFontScale;

    private AutoSizeConfig() {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        if (designWidthInDp == 0) {
            // Without the meta-data this stub falls back to 360, whereas real AndroidAutoSize
            // rejects a missing design_width_in_dp with an error.
            designWidthInDp = 360;
            try {
                Application app = Utils.getApp();
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.get("design_width_in_dp") != null) {
                    designWidthInDp = Integer.parseInt(String.valueOf(meta.get("design_width_in_dp")));
                }
            } catch (Exception ignored) {
                // no meta-data: 360
            }
        }
        return designWidthInDp;
    }

    /** Whether text ignores the system font size. */
    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public void setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
    }

    /** The app's own font scale (used when above 0). */
    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public AutoSizeConfig setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
        return this;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }
}
