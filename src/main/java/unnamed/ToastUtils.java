package unnamed;

import android.content.Context;

/**
 * Short toasts, shown on the main thread from any thread.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence message, Context context) {
        ToastUtils2.show(message, context);
    }
}
