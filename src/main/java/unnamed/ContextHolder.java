package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the application context given at start ({@link #init}); until then the running application's.
 */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            ContextHolder.context = app != null ? app : context;
        }
    }

    public static Context getContext() {
        Context c = context;
        return c != null ? c : Utils.getApp();
    }
}
