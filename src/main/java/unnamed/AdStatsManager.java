package unnamed;

import android.content.Context;

public class AdStatsManager {

    public static Object getInstance(Context arg0) { return null; }
}
