// Stand-in for ImmersionBar 2.x, package com.gyf.barlibrary (not served in this version/package; the served 3.x is
// com.gyf.immersionbar): collects the status/navigation bar settings of an activity or fragment and applies them to
// the activity's Window on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class ImmersionBar {

    private static final Map<String, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private final String key;

    private int statusBarColor;
    private int navigationBarColor;
    private boolean statusBarDarkFont;
    private float statusBarAlpha;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private int flymeOSStatusBarFontColor;

    private ImmersionBar(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
        reset();
    }

    public static ImmersionBar with(@NonNull Activity activity) {
        return obtain(activity, activity.getClass().getName() + "@" + System.identityHashCode(activity));
    }

    public static ImmersionBar with(@NonNull Fragment fragment) {
        Activity activity = fragment.requireActivity();
        return obtain(activity, activity.getClass().getName() + "@" + System.identityHashCode(activity)
                + "#" + fragment.getClass().getName() + "@" + System.identityHashCode(fragment));
    }

    private static synchronized ImmersionBar obtain(Activity activity, String key) {
        ImmersionBar bar = BARS.get(key);
        if (bar == null) {
            bar = new ImmersionBar(activity, key);
            BARS.put(key, bar);
        }
        return bar;
    }

    /** Back to the defaults: transparent bars, light font, content drawn behind the status bar. */
    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        statusBarDarkFont = false;
        statusBarAlpha = 0f;
        fitsSystemWindows = false;
        keyboardEnable = false;
        flymeOSStatusBarFontColor = 0;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        this.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        this.statusBarColor = Color.TRANSPARENT;
        this.navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** statusBarAlpha darkens the status bar colour where the system cannot draw dark icons (before API 23). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusBarAlpha) {
        this.statusBarDarkFont = isDarkFont;
        this.statusBarAlpha = isDarkFont ? statusBarAlpha : 0f;
        return this;
    }

    /** Flyme's own status bar font colour; other systems ignore it. */
    public ImmersionBar flymeOSStatusBarFontColor(@ColorRes int flymeOSStatusBarFontColor) {
        // The colour is stored, but init never applies it. In this stub Flyme's status bar font
        // colour is therefore never set, while ImmersionBar sets it on Flyme systems.
        this.flymeOSStatusBarFontColor = ContextCompat.getColor(activity, flymeOSStatusBarFontColor);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /**
     * init calls Window.setStatusBarColor and setNavigationBarColor with no check for systems
     * before API 21, where these methods do not exist. ImmersionBar also supports API 19 by using
     * translucent bars there.
     */
    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int barColor = statusBarColor;
        if (statusBarDarkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (statusBarAlpha > 0f) {
                barColor = ColorUtils.blendARGB(statusBarColor, Color.BLACK, statusBarAlpha);
            }
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
        window.setStatusBarColor(barColor);
        window.setNavigationBarColor(navigationBarColor);

        ViewGroup contentParent = window.getDecorView().findViewById(android.R.id.content);
        View content = contentParent != null ? contentParent.getChildAt(0) : null;
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
            content.requestApplyInsets();
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void destroy() {
        synchronized (ImmersionBar.class) {
            BARS.remove(key);
        }
    }
}
