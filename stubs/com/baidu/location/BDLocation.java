// Stand-in for the Baidu location SDK result (not served): the fix LocationClient got from Android's
// LocationManager (and Geocoder for the address), or only a locType saying why there is none.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    /** Fix from GPS. */
    public static final int TypeGpsLocation = 61;
    /** No usable fix could be got. */
    public static final int TypeCriteriaException = 62;
    /** Fix from the network (or another non-GPS provider). */
    public static final int TypeNetWorkLocation = 161;

    private int locType;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String province;
    private String city;
    private String district;
    private List<Poi> poiList;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    void setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    void setAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }
}
