/*
 * Shows a short toast from any thread by posting to the main looper; a null context or empty text
 * shows nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 给用户的简短提示（Toast），在主线程弹出
 */
public final class MessageNotifier {

    private MessageNotifier() {
    }

    public static void show(Context context, final String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity; the given
        // context is used only when none comes back.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
