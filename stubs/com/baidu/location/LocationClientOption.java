// Stand-in for the Baidu location SDK options (not served).
package com.baidu.location;

/**
 * Only the mode, address, GNSS and POI-list flags reach LocationClient; the other options are just
 * stored.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress;
    private boolean openGnss;
    private boolean needPoiRegion;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    public void setOpenGnss(boolean openGnss) {
        this.openGnss = openGnss;
    }

    boolean isOpenGnss() {
        return openGnss;
    }

    public boolean isNeedPoiRegion() {
        return needPoiRegion;
    }

    public void setNeedPoiRegion(boolean needPoiRegion) {
        this.needPoiRegion = needPoiRegion;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    boolean isNeedLocationPoiList() {
        return needLocationPoiList;
    }
}
