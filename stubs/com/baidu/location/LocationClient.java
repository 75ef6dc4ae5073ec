// Stand-in for the Baidu location SDK client (not served): hands on to Android's LocationManager (the last
// known fix of the enabled providers, else the next update, else after TIMEOUT_MILLIS no fix) and Geocoder for
// the address, and reports on the main Looper. Without permission or with location off it reports the SDK's
// locType codes: 69 location off, 70 no permission, 71 both, 62 no fix. One fix per start().
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * start posts locate to the main Looper, which reports at once when permission or every provider
 * is missing, else takes the newest last-known fix, else waits for the first update or the
 * timeout; finish clears started before calling each listener, so any later update or timeout is
 * dropped, and stop removes every pending update.
 */
public class LocationClient {
    public static final int LOC_SERVICE_OFF = 69;
    public static final int LOC_NO_PERMISSION = 70;
    public static final int LOC_SERVICE_OFF_AND_NO_PERMISSION = 71;
    public static final long TIMEOUT_MILLIS = 10000L;

    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private final List<LocationListener> updates = new ArrayList<>();
    private Runnable timeout;
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy not agreed: call LocationClient.setAgreePrivacy(true) first");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.locOption = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                locate();
            }
        });
    }

    public void stop() {
        started = false;
        stopUpdates();
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void locate() {
        if (!started) {
            return;
        }
        boolean permission = granted(Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> enabled = new ArrayList<>();
        if (lm != null) {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Only Battery_Saving without GNSS leaves GPS out here, so Device_Sensors still
                // uses the network provider, while the SDK's Device_Sensors mode locates by GPS
                // alone.
                if (p.equals(LocationManager.GPS_PROVIDER) && !locOption.isOpenGnss()
                        && locOption.getLocationMode() == LocationClientOption.LocationMode.Battery_Saving) {
                    continue;
                }
                try {
                    if (lm.isProviderEnabled(p)) {
                        enabled.add(p);
                    }
                } catch (RuntimeException ignored) {
                }
            }
        }
        if (!permission && enabled.isEmpty()) {
            finish(new BDLocation(LOC_SERVICE_OFF_AND_NO_PERMISSION));
            return;
        }
        if (!permission) {
            finish(new BDLocation(LOC_NO_PERMISSION));
            return;
        }
        if (enabled.isEmpty()) {
            finish(new BDLocation(LOC_SERVICE_OFF));
            return;
        }
        Location best = null;
        for (String p : enabled) {
            Location l;
            try {
                l = lm.getLastKnownLocation(p);
            } catch (SecurityException e) {
                l = null;
            }
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        if (best != null) {
            finish(toBdLocation(best));
            return;
        }
        waitForUpdate(lm, enabled);
    }

    private void waitForUpdate(final LocationManager lm, List<String> providers) {
        for (String p : providers) {
            LocationListener l = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    stopUpdates();
                    finish(toBdLocation(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                lm.requestLocationUpdates(p, 0L, 0f, l, Looper.getMainLooper());
                updates.add(l);
            } catch (RuntimeException ignored) {
            }
        }
        timeout = new Runnable() {
            @Override
            public void run() {
                stopUpdates();
                finish(new BDLocation(BDLocation.TypeCriteriaException));
            }
        };
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    private void stopUpdates() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            for (LocationListener l : updates) {
                lm.removeUpdates(l);
            }
        }
        updates.clear();
    }

    private BDLocation toBdLocation(Location location) {
        int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        BDLocation bd = new BDLocation(type);
        bd.setLatLng(location.getLatitude(), location.getLongitude());
        if (locOption.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    String city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                    bd.setAddress(a.getAdminArea(), city, a.getSubLocality());
                    // The list holds at most one entry, made from the geocoder's feature name with
                    // an empty id and rank 1.0, where the SDK lists the points of interest around
                    // the fix.
                    if (locOption.isNeedLocationPoiList() && a.getFeatureName() != null) {
                        List<Poi> pois = new ArrayList<>();
                        pois.add(new Poi("", a.getFeatureName(), 1.0));
                        bd.setPoiList(pois);
                    }
                }
            } catch (Exception ignored) {
                // no address: the fix stays without one
            }
        }
        return bd;
    }

    private void finish(BDLocation location) {
        if (!started) {
            return;
        }
        started = false;
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }
}
