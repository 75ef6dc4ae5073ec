package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Finds the activity behind a context.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity the context is or wraps; null when there is none. */
    public static Activity getActivity(Context context) {
        return ActivityUtils.getActivity(context);
    }
}
