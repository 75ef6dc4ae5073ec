/*
 * Shows a short toast from any thread. On the main looper it shows at once; elsewhere it is posted
 * to a handler bound to the main looper. report logs the message at warning level before showing
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread from any thread.
 */
public final class ToastUtils2 {
    private static final String TAG = "ToastUtils2";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void show(CharSequence message, Context context) {
        // A null or empty message, or a missing context, shows nothing and fails silently.
        if (message == null || message.length() == 0 || context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Shows an error message and writes it to the log. */
    public static void report(CharSequence message, Context context) {
        // Logs even when show then drops the message, e.g. a null message is logged as the text
        // "null".
        Log.w(TAG, String.valueOf(message));
        show(message, context);
    }
}
