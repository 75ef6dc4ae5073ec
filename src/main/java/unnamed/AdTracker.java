package unnamed;

import android.app.Application;

public class AdTracker {

    public static Object getInstance(Application arg0) { return null; }
    public String getTrackId() { return null; }
}
