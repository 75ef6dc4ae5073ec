package unnamed;

import android.util.Log;

/**
 * Keeps the city whose weather warnings are pushed to the user (the city marked setWarn = 1).
 */
public final class WarnHelper {
    private static final String TAG = "WarnHelper";
    private static volatile String warnCityCode;
    private static volatile String warnPlace;

    private WarnHelper() {
    }

    /** Makes [cityCode] the warning city; a repeat of the same city does nothing. */
    public static synchronized void subscribe(String cityCode, String detailPlace) {
        if (cityCode == null || cityCode.equals(warnCityCode)) {
            return;
        }
        warnCityCode = cityCode;
        warnPlace = detailPlace;
        Logger3.print(Log.DEBUG, TAG, cityCode + " " + detailPlace);
    }

    public static String getWarnCityCode() {
        return warnCityCode;
    }

    public static String getWarnPlace() {
        return warnPlace;
    }
}
