package unnamed;

import android.view.View;

public final class ViewHelper {

    public static void trackExposure(View arg0) { }
    public static void untrackExposure(View arg0) { }
}
