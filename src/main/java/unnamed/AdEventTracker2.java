package unnamed;

import android.app.Application;

public class AdEventTracker2 {

    public static Object getInstance(Application arg0) { return null; }
}
