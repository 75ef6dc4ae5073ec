/*
 * Returns the Application that utilcode's Utils holds, as a Context. It keeps no state of its own.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
