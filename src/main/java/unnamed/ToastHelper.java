package unnamed;

import android.content.Context;

/**
 * Short toasts, shown on the main thread from any thread.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, CharSequence message) {
        ToastUtils2.show(message, context);
    }
}
