/*
 * Extends the IAMap map interface with further operations that a map implementation must provide.
 * These cover access to its View, Context, GLMapEngine and GLMapState, and conversions between
 * screen pixels, map coordinates and latitude/longitude. They also cover zoom, camera, rotation
 * and size control, gesture and touch event dispatch, and switches for zoom, compass, scale and
 * touch. The rest are marker icon registration and lifecycle calls such as onPause and recycle.
 * The interface holds no state or logic, so all behavior comes from the implementing class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.ae.gmap.GLMapEngine;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.ae.gmap.listener.MapWidgetListener;
import com.autonavi.amap.mapcore.CameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.message.GestureMapMessage;

public interface AMapExtension extends IAMap{
    void setLayerLevel(int level);

    void setTextSize(int size);

    void setCacheLevel(int level);

    void setMode(int mode);

    /**
     * Declared to throw the checked RemoteException, so each caller must catch or propagate it;
     * setMapConfig, animateCamera, moveCamera and checkSetting are declared the same way.
     */
    void setLocation(Location location) throws RemoteException;

    View getView();

    /**
     * Like the other conversion methods here, this returns nothing and takes a caller-supplied
     * point object as its last argument instead of returning a new point.
     */
    void pixelToMap(float x, float y, IPoint point);

    void clearMap();

    void latLongToPixel(double latitude, double longitude, IPoint point);

    float getZoom();

    void setFrameRate(int frameRate);

    int
    getMapMode();

    void onPause();

    float getMaxZoom();

    void setMapConfig(MapViewConfig config) throws RemoteException;

    Context getContext();

    GLMapEngine getEngine();

    void animateCamera(CameraUpdateMessage message) throws RemoteException;

    boolean isLayerFeatureEnabled(int layer);

    /**
     * Center, zoom, width and height are all passed in, so the bounds do not depend on the view's
     * current camera or size as far as this signature shows.
     */
    LatLngBounds buildBounds(LatLng center, float zoom, float width, float height);

    void getMapPoint(int x, int y, FPoint point);

    float getScaleByLevel(int level);

    void setPivotPoint(int x, int y, DPoint point);

    boolean isLayerEnabled(int layer);

    /**
     * onGestureTouch and onMotionEvent take an int id with the event and report a boolean, while
     * onGestureEvent takes the same pair and returns nothing.
     */
    boolean onGestureTouch(int id, MotionEvent event);

    void onGestureMessage(int id, GestureMapMessage message);

    void setZoomLevel(int id, float level);

    GLMapState getMapState();

    void setMapAngle(int angle);

    float[] getMatrixValues();

    void setSize(int width, int height);

    boolean isReady();

    void setZoomEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    void setGestureEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setTouchEnabled(boolean enabled);

    void setScaleEnabled(boolean enabled);

    void getWorldPoint(int x, int y, IPoint point);

    Point getPoint(int index);

    void setGeoCenter(double latitude, double longitude, FPoint point);

    void getScreenPoint(int x, int y, PointF point);

    /**
     * Registering an icon or a marker rect yields an int, returned to the caller.
     */
    int addMarkerIcon(BitmapDescriptor descriptor);

    void setCenterPoint(int x, int y, DPoint point);

    int addMarkerRect(IMarkerAction action, Rect rect);

    void latLngToMap(double latitude, double longitude, IPoint point);

    float getZoomSpan(int id);

    String getProperty(String key);

    float getRotation(int id);

    float getBaseValue(int id);

    float getFloatValue(int id);

    void moveCamera(CameraUpdateMessage message) throws RemoteException;

    void recycle();

    void onGestureEvent(int id, MotionEvent event);

    int dispatchGesture(EAMapPlatformGestureInfo info);

    boolean onMotionEvent(int id, MotionEvent event);

    Point getCenterPoint();

    void setListener(MapEventListener listener);

    boolean checkSetting(String key) throws RemoteException;

    MapUiSettings getMapUiSettings();

    void setWidgetListener(MapWidgetListener listener);

    int getWidth();

    int getHeight();
}
