/*
 * Returns the Application held by utilcode's Utils. getApplication and getContext hand back the
 * same object, typed differently.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application and its context.
 */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
