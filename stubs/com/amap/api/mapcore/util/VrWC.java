// Stand-in for com.amap.api.mapcore.util.VrWC, an obfuscated name (in no release of the AMap SDK) of the map core that
// a map view's render host drives (unnamed.AMapExtension). The real one runs AMap's native map engine; this one draws
// no map: it keeps the host and context, reports the host's size, and otherwise answers nothing/zero/false.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AMapExtension;
import unnamed.RenderHost;

public class VrWC implements AMapExtension {
    private final RenderHost host;
    private final Context context;

    public VrWC(RenderHost host, Context context, AttributeSet attrs) {
        this.host = host;
        this.context = context;
    }

    @Override
    public com.amap.api.maps.model.Arc addArc(com.amap.api.maps.model.ArcOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.Circle addCircle(com.amap.api.maps.model.CircleOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.CrossOverlay addCrossVector(com.amap.api.maps.model.CrossOverlayOptions p0) {
        return null;
    }

    @Override
    public com.amap.api.maps.model.GroundOverlay addGroundOverlay(com.amap.api.maps.model.GroundOverlayOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public int addMarkerIcon(com.amap.api.maps.model.BitmapDescriptor p0) {
        return 0;
    }

    @Override
    public int addMarkerRect(com.autonavi.amap.mapcore.interfaces.IMarkerAction p0, android.graphics.Rect p1) {
        return 0;
    }

    @Override
    public com.amap.api.maps.model.Marker addMarker(com.amap.api.maps.model.MarkerOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public java.util.ArrayList<com.amap.api.maps.model.Marker> addMarkers(java.util.ArrayList<com.amap.api.maps.model.MarkerOptions> p0, boolean p1) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.MultiPointOverlay addMultiPointOverlay(com.amap.api.maps.model.MultiPointOverlayOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.RouteOverlay addNaviRouteOverlay() {
        return null;
    }

    @Override
    public com.amap.api.maps.model.NavigateArrow addNavigateArrow(com.amap.api.maps.model.NavigateArrowOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public void addOverlayTexture(int p0, com.autonavi.ae.gmap.gloverlay.GLTextureProperty p1) {
    }

    @Override
    public com.amap.api.maps.model.Polygon addPolygon(com.amap.api.maps.model.PolygonOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.Polyline addPolyline(com.amap.api.maps.model.PolylineOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.Text addText(com.amap.api.maps.model.TextOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.model.TileOverlay addTileOverlay(com.amap.api.maps.model.TileOverlayOptions p0) throws android.os.RemoteException {
        return null;
    }

    @Override
    public void animateCameraWithCallback(com.amap.api.maps.CameraUpdate p0, com.amap.api.maps.AMap.CancelableCallback p1) throws android.os.RemoteException {
    }

    @Override
    public void animateCameraWithDurationAndCallback(com.amap.api.maps.CameraUpdate p0, long p1, com.amap.api.maps.AMap.CancelableCallback p2) throws android.os.RemoteException {
    }

    @Override
    public void animateCamera(com.amap.api.maps.CameraUpdate p0) throws android.os.RemoteException {
    }

    @Override
    public void animateCamera(com.autonavi.amap.mapcore.CameraUpdateMessage p0) throws android.os.RemoteException {
    }

    @Override
    public com.amap.api.maps.model.LatLngBounds buildBounds(com.amap.api.maps.model.LatLng p0, float p1, float p2, float p3) {
        return null;
    }

    @Override
    public android.util.Pair<java.lang.Float, com.amap.api.maps.model.LatLng> calculateZoomToSpanLevel(int p0, int p1, int p2, int p3, com.amap.api.maps.model.LatLng p4, com.amap.api.maps.model.LatLng p5) {
        return null;
    }

    @Override
    public boolean canStopMapRender() {
        return false;
    }

    @Override
    public void changeSurface(javax.microedition.khronos.opengles.GL10 p0, int p1, int p2) {
    }

    @Override
    public void checkMapState(com.autonavi.ae.gmap.GLMapState p0) {
    }

    @Override
    public boolean checkSetting(java.lang.String p0) throws android.os.RemoteException {
        return false;
    }

    @Override
    public void clearMap() {
    }

    @Override
    public void clear() throws android.os.RemoteException {
    }

    @Override
    public void clear(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public long createGLOverlay(int p0) {
        return 0;
    }

    @Override
    public void createSurface(javax.microedition.khronos.opengles.GL10 p0, javax.microedition.khronos.egl.EGLConfig p1) {
    }

    @Override
    public void destroySurface(int p0) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int dispatchGesture(com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo p0) {
        return 0;
    }

    @Override
    public void drawFrame(javax.microedition.khronos.opengles.GL10 p0) {
    }

    @Override
    public com.amap.api.maps.Projection getAMapProjection() throws android.os.RemoteException {
        return null;
    }

    @Override
    public com.amap.api.maps.UiSettings getAMapUiSettings() throws android.os.RemoteException {
        return null;
    }

    @Override
    public float getBaseValue(int p0) {
        return 0;
    }

    @Override
    public com.amap.api.maps.model.AMapCameraInfo getCamerInfo() {
        return null;
    }

    @Override
    public float getCameraAngle() {
        return 0;
    }

    @Override
    public com.amap.api.maps.model.CameraPosition getCameraPosition() throws android.os.RemoteException {
        return null;
    }

    @Override
    public android.graphics.Point getCenterPoint() {
        return null;
    }

    @Override
    public android.content.Context getContext() {
        return context;
    }

    @Override
    public com.autonavi.ae.gmap.GLMapEngine getEngine() {
        return null;
    }

    @Override
    public float getFloatValue(int p0) {
        return 0;
    }

    @Override
    public long getGlOverlayMgrPtr() {
        return 0;
    }

    @Override
    public int getHeight() {
        return host.getHeight();
    }

    @Override
    public com.amap.api.maps.InfoWindowAnimationManager getInfoWindowAnimationManager() {
        return null;
    }

    @Override
    public void getLatLngRect(com.autonavi.amap.mapcore.DPoint[] p0) {
    }

    @Override
    public android.os.Handler getMainHandler() {
        return null;
    }

    @Override
    public com.autonavi.amap.mapcore.MapConfig getMapConfig() {
        return null;
    }

    @Override
    public java.lang.String getMapContentApprovalNumber() {
        return null;
    }

    @Override
    public int getMapHeight() {
        return 0;
    }

    @Override
    public int getMapMode() {
        return 0;
    }

    @Override
    public void getMapPoint(int p0, int p1, com.autonavi.amap.mapcore.FPoint p2) {
    }

    @Override
    public void getMapPrintScreen(com.amap.api.maps.AMap.onMapPrintScreenListener p0) {
    }

    @Override
    public java.util.List<com.amap.api.maps.model.Marker> getMapScreenMarkers() throws android.os.RemoteException {
        return null;
    }

    @Override
    public void getMapScreenShot(com.amap.api.maps.AMap.OnMapScreenShotListener p0) {
    }

    @Override
    public com.autonavi.ae.gmap.GLMapState getMapState() {
        return null;
    }

    @Override
    public int getMapTextZIndex() throws android.os.RemoteException {
        return 0;
    }

    @Override
    public int getMapType() throws android.os.RemoteException {
        return 0;
    }

    @Override
    public unnamed.MapUiSettings getMapUiSettings() {
        return null;
    }

    @Override
    public int getMapWidth() {
        return 0;
    }

    @Override
    public float[] getMatrixValues() {
        return null;
    }

    @Override
    public float getMaxZoomLevel() {
        return 0;
    }

    @Override
    public float getMaxZoom() {
        return 0;
    }

    @Override
    public float getMinZoomLevel() {
        return 0;
    }

    @Override
    public com.amap.api.maps.model.MyLocationStyle getMyLocationStyle() throws android.os.RemoteException {
        return null;
    }

    @Override
    public android.location.Location getMyLocation() throws android.os.RemoteException {
        return null;
    }

    @Override
    public android.graphics.Point getPoint(int p0) {
        return null;
    }

    @Override
    public float[] getProjectionMatrix() {
        return null;
    }

    @Override
    public java.lang.String getProperty(java.lang.String p0) {
        return null;
    }

    @Override
    public int getRenderMode() {
        return 0;
    }

    @Override
    public float getRotation(int p0) {
        return 0;
    }

    @Override
    public java.lang.String getSatelliteImageApprovalNumber() {
        return null;
    }

    @Override
    public float getScaleByLevel(int p0) {
        return 0;
    }

    @Override
    public float getScalePerPixel() throws android.os.RemoteException {
        return 0;
    }

    @Override
    public void getScreenPoint(int p0, int p1, android.graphics.PointF p2) {
    }

    @Override
    public float getSkyHeight() {
        return 0;
    }

    @Override
    public float[] getViewMatrix() {
        return null;
    }

    @Override
    public android.view.View getView() {
        return null;
    }

    @Override
    public int getWidth() {
        return host.getWidth();
    }

    @Override
    public void getWorldPoint(int p0, int p1, com.autonavi.amap.mapcore.IPoint p2) {
    }

    @Override
    public float getZoomSpan(int p0) {
        return 0;
    }

    @Override
    public float getZoomToSpanLevel(com.amap.api.maps.model.LatLng p0, com.amap.api.maps.model.LatLng p1) {
        return 0;
    }

    @Override
    public float getZoom() {
        return 0;
    }

    @Override
    public boolean isIndoorEnabled() throws android.os.RemoteException {
        return false;
    }

    @Override
    public boolean isLayerEnabled(int p0) {
        return false;
    }

    @Override
    public boolean isLayerFeatureEnabled(int p0) {
        return false;
    }

    @Override
    public boolean isMaploaded() {
        return false;
    }

    @Override
    public boolean isMyLocationEnabled() throws android.os.RemoteException {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isTrafficEnabled() throws android.os.RemoteException {
        return false;
    }

    @Override
    public void latLngToMap(double p0, double p1, com.autonavi.amap.mapcore.IPoint p2) {
    }

    @Override
    public void latLongToPixel(double p0, double p1, com.autonavi.amap.mapcore.IPoint p2) {
    }

    @Override
    public void moveCamera(com.amap.api.maps.CameraUpdate p0) throws android.os.RemoteException {
    }

    @Override
    public void moveCamera(com.autonavi.amap.mapcore.CameraUpdateMessage p0) throws android.os.RemoteException {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onChangeFinish() {
    }

    @Override
    public void onFling() {
    }

    @Override
    public void onGestureEvent(int p0, android.view.MotionEvent p1) {
    }

    @Override
    public void onGestureMessage(int p0, com.autonavi.amap.mapcore.message.GestureMapMessage p1) {
    }

    @Override
    public boolean onGestureTouch(int p0, android.view.MotionEvent p1) {
        return false;
    }

    @Override
    public void onIndoorBuildingActivity(int p0, byte[] p1) {
    }

    @Override
    public boolean onMotionEvent(int p0, android.view.MotionEvent p1) {
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent p0) {
        return false;
    }

    @Override
    public void pixelToMap(float p0, float p1, com.autonavi.amap.mapcore.IPoint p2) {
    }

    @Override
    public void queueEvent(java.lang.Runnable p0) {
    }

    @Override
    public void recycle() {
    }

    @Override
    public void reloadMap() {
    }

    @Override
    public void removeGLOverlay(com.autonavi.ae.gmap.gloverlay.BaseMapOverlay p0) {
    }

    @Override
    public void removecache() throws android.os.RemoteException {
    }

    @Override
    public void removecache(com.amap.api.maps.AMap.OnCacheRemoveListener p0) throws android.os.RemoteException {
    }

    @Override
    public void renderSurface(javax.microedition.khronos.opengles.GL10 p0) {
    }

    @Override
    public void requestRender() {
    }

    @Override
    public void resetMinMaxZoomPreference() {
    }

    @Override
    public void resetRenderTime() {
    }

    @Override
    public void set3DBuildingEnabled(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setAMapGestureListener(com.amap.api.maps.model.AMapGestureListener p0) {
    }

    @Override
    public void setCacheLevel(int p0) {
    }

    @Override
    public void setCenterPoint(int p0, int p1, com.autonavi.amap.mapcore.DPoint p2) {
    }

    @Override
    public void setCenterToPixel(int p0, int p1) throws android.os.RemoteException {
    }

    @Override
    public void setCompassEnabled(boolean p0) {
    }

    @Override
    public void setCustomMapStyleID(java.lang.String p0) {
    }

    @Override
    public void setCustomMapStylePath(java.lang.String p0) {
    }

    @Override
    public void setCustomRenderer(com.amap.api.maps.CustomRenderer p0) throws android.os.RemoteException {
    }

    @Override
    public void setCustomTextureResourcePath(java.lang.String p0) {
    }

    @Override
    public void setFrameRate(int p0) {
    }

    @Override
    public void setGeoCenter(double p0, double p1, com.autonavi.amap.mapcore.FPoint p2) {
    }

    @Override
    public void setGestureEnabled(boolean p0) {
    }

    @Override
    public void setIndoorBuildingInfo(com.amap.api.maps.model.IndoorBuildingInfo p0) throws android.os.RemoteException {
    }

    @Override
    public void setIndoorEnabled(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setInfoWindowAdapter(com.amap.api.maps.AMap.InfoWindowAdapter p0) throws android.os.RemoteException {
    }

    @Override
    public void setLayerLevel(int p0) {
    }

    @Override
    public void setListener(unnamed.MapEventListener p0) {
    }

    @Override
    public void setLoadOfflineData(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setLocationSource(com.amap.api.maps.LocationSource p0) throws android.os.RemoteException {
    }

    @Override
    public void setLocation(android.location.Location p0) throws android.os.RemoteException {
    }

    @Override
    public void setMapAngle(int p0) {
    }

    @Override
    public void setMapConfig(unnamed.MapViewConfig p0) throws android.os.RemoteException {
    }

    @Override
    public void setMapCustomEnable(boolean p0) {
    }

    @Override
    public void setMapLanguage(java.lang.String p0) {
    }

    @Override
    public void setMapStatusLimits(com.amap.api.maps.model.LatLngBounds p0) {
    }

    @Override
    public void setMapTextEnable(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setMapTextZIndex(int p0) throws android.os.RemoteException {
    }

    @Override
    public void setMapType(int p0) throws android.os.RemoteException {
    }

    @Override
    public void setMaskLayerParams(int p0, int p1, int p2, int p3, int p4, long p5) {
    }

    @Override
    public void setMaxZoomLevel(float p0) {
    }

    @Override
    public void setMinZoomLevel(float p0) {
    }

    @Override
    public void setMode(int p0) {
    }

    @Override
    public void setMyLocationEnabled(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setMyLocationRotateAngle(float p0) throws android.os.RemoteException {
    }

    @Override
    public void setMyLocationStyle(com.amap.api.maps.model.MyLocationStyle p0) throws android.os.RemoteException {
    }

    @Override
    public void setMyLocationType(int p0) throws android.os.RemoteException {
    }

    @Override
    public void setMyTrafficStyle(com.amap.api.maps.model.MyTrafficStyle p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnCameraChangeListener(com.amap.api.maps.AMap.OnCameraChangeListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnIndoorBuildingActiveListener(com.amap.api.maps.AMap.OnIndoorBuildingActiveListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnInfoWindowClickListener(com.amap.api.maps.AMap.OnInfoWindowClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMapClickListener(com.amap.api.maps.AMap.OnMapClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMapLongClickListener(com.amap.api.maps.AMap.OnMapLongClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMapTouchListener(com.amap.api.maps.AMap.OnMapTouchListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMaploadedListener(com.amap.api.maps.AMap.OnMapLoadedListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMarkerClickListener(com.amap.api.maps.AMap.OnMarkerClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMarkerDragListener(com.amap.api.maps.AMap.OnMarkerDragListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnMultiPointClickListener(com.amap.api.maps.AMap.OnMultiPointClickListener p0) {
    }

    @Override
    public void setOnMyLocationChangeListener(com.amap.api.maps.AMap.OnMyLocationChangeListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnPOIClickListener(com.amap.api.maps.AMap.OnPOIClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setOnPolylineClickListener(com.amap.api.maps.AMap.OnPolylineClickListener p0) throws android.os.RemoteException {
    }

    @Override
    public void setPivotPoint(int p0, int p1, com.autonavi.amap.mapcore.DPoint p2) {
    }

    @Override
    public void setRenderFps(int p0) {
    }

    @Override
    public void setRenderMode(int p0) {
    }

    @Override
    public void setRunLowFrame(boolean p0) {
    }

    @Override
    public void setScaleEnabled(boolean p0) {
    }

    @Override
    public void setSize(int p0, int p1) {
    }

    @Override
    public void setTextSize(int p0) {
    }

    @Override
    public void setTouchEnabled(boolean p0) {
    }

    @Override
    public void setTrafficEnabled(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setVisibilityEx(int p0) {
    }

    @Override
    public void setWidgetListener(com.autonavi.ae.gmap.listener.MapWidgetListener p0) {
    }

    @Override
    public void setZOrderOnTop(boolean p0) throws android.os.RemoteException {
    }

    @Override
    public void setZoomEnabled(boolean p0) {
    }

    @Override
    public void setZoomGesturesEnabled(boolean p0) {
    }

    @Override
    public void setZoomLevel(int p0, float p1) {
    }

    @Override
    public void setZoomScaleParam(float p0) {
    }

    @Override
    public void stopAnimation() throws android.os.RemoteException {
    }
}
