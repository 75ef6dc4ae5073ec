package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Carries out an action link (a URL or deep link) by opening the app that takes it.
 */
public final class ActionHandler {
    private static final String TAG = "ActionHandler";

    private ActionHandler() {
    }

    public static void handle(Context context, String action) {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + action);
        }
    }
}
