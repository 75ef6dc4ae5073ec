/*
 * Single static track hook taking the view to follow.
 */
package unnamed;

import android.view.View;

public final class ViewExposureTracker {

    public static void track(View arg0) { }
}
