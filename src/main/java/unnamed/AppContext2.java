package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context.
 */
public final class AppContext2 {
    private AppContext2() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
