/*
 * Adapts a 3D-map location option and listener onto an AMapLocationClient: newOption creates a
 * blank client option, applyOptions copies interval, mode, one-shot and address flags onto it, and
 * setListener registers a bridge whose delegate is the given listener.
 */
package unnamed;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

public final class AmapLocationHelper {

    /**
     * The client must be an AMapLocationClient, or the cast throws ClassCastException.
     */
    public static void setListener(Object client, Inner_3dMap_locationListener listener) {
        LocationListenerBridge telentFewLater = new LocationListenerBridge();
        telentFewLater.setDelegate(listener);
        ((AMapLocationClient) client).setLocationListener(telentFewLater);
    }

    public static AMapLocationClientOption newOption() {
        return new AMapLocationClientOption();
    }

    public static void applyOptions(AMapLocationClientOption option, Inner_3dMap_locationOption locationOption) {
        // Any Throwable raised while copying is swallowed, so the option may keep only the
        // settings applied before the failure.
        try {
            option.setInterval(locationOption.getInterval());
            // Starts as high accuracy, so any mode other than the two matched below stays high
            // accuracy.
            AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
            switch (locationOption.getLocationMode()) {
                case Battery_Saving:
                    mode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                    break;
                case Device_Sensors:
                    mode = AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                    break;
            }
            option.setLocationMode(mode);
            option.setOnceLocation(locationOption.isOnceLocation());
            option.setNeedAddress(locationOption.isNeedAddress());
        } catch (Throwable validated) {
        }
    }
}
