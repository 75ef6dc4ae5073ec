package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;

import com.quaronia.weather.R;

/**
 * Offers to clear the user's personal data: on consent all of the app's data is deleted (the app then closes).
 */
public final class ClearInfoHelper {
    private ClearInfoHelper() {
    }

    public static void showClearInfoOption(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.clear_info)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        am.clearApplicationUserData();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
